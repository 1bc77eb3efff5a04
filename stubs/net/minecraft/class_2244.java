// Stand-in for Minecraft's bed: part and facing (from the foot towards the head), 9/16 high.
package net.minecraft;

public class class_2244 extends class_2383 {
    public static final class_2769<class_2742> field_9967 = new class_2769<>("part");

    public class_2244(String name) {
        super(name, state -> class_259.method_1081(0, 0, 0, 1, 9 / 16.0, 1), field_11177, class_2350.field_11043,
                field_9967, class_2742.field_12557);
    }
}
