// Stand-in for Minecraft's facing block (any of the six directions).
package net.minecraft;

import java.util.function.Function;

public class class_2318 extends class_2248 {
    public static final class_2769<class_2350> field_10927 = new class_2769<>("facing");

    public class_2318(String name, Function<class_2680, class_265> shape, Object... propertiesAndDefaults) {
        super(name, shape, propertiesAndDefaults);
    }
}
