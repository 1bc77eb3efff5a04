// Stand-in for Minecraft's chest: facing and type; a left half has its other half clockwise of its
// facing, a right half counter-clockwise. A double chest's box reaches the side it shares.
package net.minecraft;

public class class_2281 extends class_2248 {
    public static final class_2769<String> field_10770 = new class_2769<>("type");

    public class_2281(String name) {
        super(name, state -> {
            class_2350 other = state.method_11654(field_10770).equals("single") ? null : method_9758(state);
            int x = other == null ? 0 : other.method_10148(), z = other == null ? 0 : other.method_10165();
            return class_259.method_1081((1 + Math.min(x, 0)) / 16.0, 0, (1 + Math.min(z, 0)) / 16.0,
                    (15 + Math.max(x, 0)) / 16.0, 14 / 16.0, (15 + Math.max(z, 0)) / 16.0);
        }, class_2383.field_11177, class_2350.field_11043, field_10770, "single");
    }

    public static class_2350 method_9758(class_2680 state) {
        class_2350 facing = state.method_11654(class_2383.field_11177);
        int turn = state.method_11654(field_10770).equals("left") ? 1 : -1;
        for (class_2350 d : class_2350.values()) {
            if (d.method_10148() == -facing.method_10165() * turn && d.method_10165() == facing.method_10148() * turn) {
                return d;
            }
        }
        throw new IllegalStateException("chest facing " + facing);
    }
}
