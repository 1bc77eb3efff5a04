// Stand-in for Minecraft's boolean shape function; OR is the one the outline code joins with.
package net.minecraft;

public interface class_247 {
    class_247 field_1366 = (a, b) -> a || b;

    boolean apply(boolean a, boolean b);
}
