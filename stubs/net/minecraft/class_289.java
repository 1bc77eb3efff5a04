// Stand-in for Minecraft's tessellator: each draw records the batch with the RenderSystem state.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 builder = new class_287();
    public final List<Batch> batches = new ArrayList<>();

    public static class_289 method_1348() {
        return INSTANCE;
    }

    public class_287 method_1349() {
        return builder;
    }

    /**
     * Sends nothing to OpenGL, where the game's tessellator draws the buffer.
     */
    public void method_1350() {
        batches.add(new Batch(builder.mode, List.copyOf(builder.vertices), RenderSystem.state()));
        builder.vertices.clear();
    }

    public record Batch(class_293.class_5596 mode, List<float[]> vertices, String state) {
    }
}
