// Stand-in for Minecraft's block: a name, its properties with their defaults, and its outline shape.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2248 {
    private final String name;
    final Function<class_2680, class_265> shape;
    private final Map<class_2769<?>, Object> defaults = new LinkedHashMap<>();

    public class_2248(String name, Function<class_2680, class_265> shape, Object... propertiesAndDefaults) {
        this.name = name;
        this.shape = shape;
        for (int i = 0; i < propertiesAndDefaults.length; i += 2) {
            defaults.put((class_2769<?>) propertiesAndDefaults[i], propertiesAndDefaults[i + 1]);
        }
    }

    /**
     * Each call builds a new state here, whereas Minecraft's block returns one shared default
     * state.
     */
    public class_2680 method_9564() {
        return new class_2680(this, defaults);
    }

    @Override
    public String toString() {
        return name;
    }
}
