// Stand-in for Minecraft's client: its window, the screen shown and the frame's tick delta.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window;
    public class_437 field_1755;
    public float tickDelta;
    public boolean forceUnicodeFont;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public float method_1488() {
        return tickDelta;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // A null screen is just stored, whereas Minecraft opens its title screen in its place when
        // no world is loaded.
        if (screen != null) {
            screen.init(this, window.method_4489(), window.method_4506());
        }
    }

    public boolean method_22108() {
        return !GLFW.glfwWindowShouldClose(window.handle);
    }

    public class_1041 method_22683() {
        return window;
    }

    public boolean method_1573() {
        return forceUnicodeFont;
    }
}
