// Stand-in for Minecraft's block state: a block with a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        method_11654(property);
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Builds a new object on each call, whereas Minecraft hands back its one shared state for
        // those values, so == can compare states there.
        return new class_2680(block, changed);
    }

    /**
     * The world, position and context are ignored.
     */
    public class_265 method_26172(class_638 world, class_2338 pos, class_3726 context) {
        return block.shape.apply(this);
    }

    public class_265 method_26218(class_638 world, class_2338 pos) {
        return block.shape.apply(this);
    }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
