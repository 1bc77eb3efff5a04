// Stand-in for Minecraft's window: a hidden GLFW window whose OpenGL context is made current on
// the thread that makes it (needs an X server on DISPLAY).
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class class_1041 {
    public final long handle;
    public int framebufferWidth = 854, framebufferHeight = 480;

    public class_1041() {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start: no X server on DISPLAY (start Xvfb)");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        handle = GLFW.glfwCreateWindow(framebufferWidth, framebufferHeight, "Minecraft", 0, 0);
        if (handle == 0) {
            throw new IllegalStateException("GLFW could not make a window");
        }
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();
    }

    public int method_4489() {
        return framebufferWidth;
    }

    public int method_4506() {
        return framebufferHeight;
    }

    // The largest GUI scale up to guiScale (0: no limit) that leaves at least 320x240; even when the
    // unicode font is forced.
    public int method_4476(int guiScale, boolean forceUnicodeFont) {
        int scale = 1;
        while (scale != guiScale && framebufferWidth / (scale + 1) >= 320 && framebufferHeight / (scale + 1) >= 240) {
            scale++;
        }
        return forceUnicodeFont && scale % 2 != 0 ? scale + 1 : scale;
    }
}
