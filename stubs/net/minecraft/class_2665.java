// Stand-in for Minecraft's piston: extended or not; extended, its front quarter is left to the head.
package net.minecraft;

public class class_2665 extends class_2318 {
    public static final class_2769<Boolean> field_12191 = new class_2769<>("extended");

    public class_2665(String name) {
        super(name, state -> state.method_11654(field_12191) ? class_259.slab(state.method_11654(field_10927), 0.25, 1, 0)
                : class_259.method_1077(), field_10927, class_2350.field_11036, field_12191, false);
    }
}
