// Stand-in for Minecraft's RenderSystem: keeps the state it is set to, so a draw can record it.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_4587;
import net.minecraft.class_5944;
import org.joml.Matrix4f;

public final class RenderSystem {
    private static final class_4587 MODEL_VIEW_STACK = new class_4587();
    private static Matrix4f modelViewMatrix = new Matrix4f();
    private static boolean blend, texture = true, depthMask = true, depthTest;
    private static class_5944 shader;

    public static class_4587 getModelViewStack() {
        return MODEL_VIEW_STACK;
    }

    public static void applyModelViewMatrix() {
        modelViewMatrix = new Matrix4f(MODEL_VIEW_STACK.method_23760().method_23761());
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void enableTexture() {
        texture = true;
    }

    public static void disableTexture() {
        texture = false;
    }

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void setShader(Supplier<class_5944> supplier) {
        shader = supplier.get();
    }

    /**
     * Minecraft's RenderSystem has no such summary, and unlike it, this stub offers no way to turn
     * depth testing off once enabled.
     */
    public static String state() {
        return "blend=" + blend + " texture=" + texture + " depthMask=" + depthMask + " depthTest=" + depthTest
                + " shader=" + (shader == null ? null : shader.name()) + " modelView=" + (new Matrix4f().equals(modelViewMatrix) ? "identity" : modelViewMatrix);
    }
}
