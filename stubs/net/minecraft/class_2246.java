// Stand-in for Minecraft's block list: the few blocks the host places.
package net.minecraft;

/**
 * Built directly, not registered in a registry as the game's blocks are.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", state -> class_259.method_1073());
    public static final class_2248 field_10340 = new class_2248("stone", state -> class_259.method_1077());
    public static final class_2248 field_10034 = new class_2281("chest");
    public static final class_2248 field_10149 = new class_2323("oak_door");
    public static final class_2248 field_10069 = new class_2244("red_bed");
    public static final class_2248 field_10560 = new class_2665("sticky_piston");
    public static final class_2248 field_10615 = new class_2665("piston");
    public static final class_2248 field_10379 = new class_2671("piston_head");
}
