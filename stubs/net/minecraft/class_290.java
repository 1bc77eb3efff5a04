// Stand-in for Minecraft's vertex formats.
package net.minecraft;

public final class class_290 {
    public static final class_293 field_1576 = new class_293();
    public static final class_293 field_29337 = new class_293();
}
