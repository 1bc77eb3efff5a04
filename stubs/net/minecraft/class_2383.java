// Stand-in for Minecraft's horizontally facing block.
package net.minecraft;

import java.util.function.Function;

public class class_2383 extends class_2248 {
    public static final class_2769<class_2350> field_11177 = new class_2769<>("facing");

    public class_2383(String name, Function<class_2680, class_265> shape, Object... propertiesAndDefaults) {
        super(name, shape, propertiesAndDefaults);
    }
}
