// Stand-in for Minecraft's piston head: its type, a plate on its facing side and the arm behind it.
package net.minecraft;

public class class_2671 extends class_2318 {
    public static final class_2769<class_2764> field_12224 = new class_2769<>("type");

    public class_2671(String name) {
        super(name, state -> class_259.method_1072(class_259.slab(state.method_11654(field_10927), 0, 0.25, 0),
                class_259.slab(state.method_11654(field_10927), 0.25, 1, 6 / 16.0), class_247.field_1366),
                field_10927, class_2350.field_11036, field_12224, class_2764.field_12634);
    }
}
