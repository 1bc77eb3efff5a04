// Stand-in for Minecraft's math helpers: the square root the outline normals use.
package net.minecraft;

public final class class_3532 {
    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }
}
