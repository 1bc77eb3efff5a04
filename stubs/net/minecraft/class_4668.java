// Stand-in for Minecraft's render phases: named settings a render layer is built with.
package net.minecraft;

import java.util.OptionalDouble;

/**
 * Phases here are names only, whereas Minecraft's phases also carry setup and teardown actions
 * that run around a draw.
 */
public class class_4668 {
    public static final class_4668 field_29433 = new class_4668("lines shader");
    public static final class_4668 field_21370 = new class_4668("translucent");
    public static final class_4668 field_22241 = new class_4668("view offset layering");
    public static final class_4668 field_25643 = new class_4668("item target");
    public static final class_4668 field_21345 = new class_4668("no cull");
    public static final class_4668 field_21346 = new class_4668("depth test always");
    public static final class_4668 field_21348 = new class_4668("depth test less-or-equal");
    private final String name;

    public class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_4677 extends class_4668 {
        public final OptionalDouble width;

        public class_4677(OptionalDouble width) {
            super("line width " + width);
            this.width = width;
        }
    }
}
