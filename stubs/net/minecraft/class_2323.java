// Stand-in for Minecraft's door: facing, powered, hinge and half; a thin slab on its facing side.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2769<class_2350> field_10938 = class_2383.field_11177;
    public static final class_2769<Boolean> field_10940 = new class_2769<>("powered");
    public static final class_2769<String> field_10941 = new class_2769<>("hinge");
    public static final class_2769<String> field_10946 = new class_2769<>("half");

    public class_2323(String name) {
        super(name, state -> class_259.slab(state.method_11654(field_10938), 0, 3 / 16.0, 0), field_10938,
                class_2350.field_11043, field_10940, false, field_10941, "left", field_10946, "lower");
    }
}
