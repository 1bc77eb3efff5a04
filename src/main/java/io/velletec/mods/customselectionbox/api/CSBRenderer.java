package io.velletec.mods.customselectionbox.api;

import io.velletec.mods.customselectionbox.CSBConfig;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;

/**
 * Renderers that can replace the default block outline. LevelRenderMixin calls them one after
 * another.
 */
public interface CSBRenderer {

    /**
     * The priority of this {@link CSBRenderer} in the rendering chain.
     *
     * @return The priority of this {@link CSBRenderer}.
     */
    default float getPriority() {
        // Used when an implementation does not override it.
        return 100.0F;
    }

    /**
     * Get the current minecraft instance.
     *
     * @return The current minecraft instance.
     */
    default class_310 getClient() {
        return class_310.method_1551();
    }

    /**
     * Return true once the outline is drawn. That cancels the default outline, and no later
     * renderer in CustomSelectionBox.RENDERERS runs. Return false to hand over to the next one.
     */
    boolean render(
            class_4587 poseStack, class_4597.class_4598 bufferSource, class_638 level,
            class_1297 entity, double camX, double camY, double camZ, class_2338 blockPos, class_2680 blockState,
            CSBConfig config);
}
