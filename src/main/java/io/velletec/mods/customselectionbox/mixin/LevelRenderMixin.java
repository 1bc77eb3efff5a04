/*
 * Intercepts the block hit-outline drawing at its start and offers it to each CSBRenderer in the
 * iteration order of CustomSelectionBox.RENDERERS. Each renderer gets the shared config and a
 * buffer source taken from the renderer's buffers. The first renderer that returns true cancels
 * the original outline and ends the loop, and if none does, the normal outline is drawn. A rarely
 * set flag turns on debug logging for a single call.
 */
package io.velletec.mods.customselectionbox.mixin;

import io.velletec.mods.customselectionbox.CSBConfig;
import io.velletec.mods.customselectionbox.CustomSelectionBox;
import io.velletec.mods.customselectionbox.api.CSBRenderer;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class LevelRenderMixin {
    @Shadow
    private class_638 field_4085;
    @Shadow
    private class_4599 field_20951;

    private long start = System.currentTimeMillis();

    @Shadow
    @Final
    private class_310 field_4088;

    // hook the target block outline rendering to change the effect
    @Inject(method = "renderHitOutline", at = @At("HEAD"), cancellable = true)
    public void drawBlockOutline(class_4587 poseStack, class_4588 vertexConsumer, class_1297 entity, double camX,
                                 double camY, double camZ, class_2338 blockPos, class_2680 blockState, CallbackInfo ci) {
        // Sets the flag for roughly one call in 10000, so the per-call debug lines stay rare.
        boolean log = Math.random() < 0.0001;
        class_265 outlineShape = blockState.method_26172(this.field_4085, blockPos, class_3726.method_16195(entity));
        if (log)
            CustomSelectionBox.LOGGER.debug("shape: {}, tick={}", outlineShape, this.field_4088.method_1488());

        CSBConfig config = CustomSelectionBox.CONFIG;

        class_4597.class_4598 bsource = field_20951.method_23000();
        // Order matters here: earlier renderers in the collection get the first chance, and a
        // later one never runs once an earlier one has claimed the outline.
        for (CSBRenderer renderer : CustomSelectionBox.RENDERERS) {
            boolean result = renderer.render(poseStack, bsource, this.field_4085, entity, camX, camY, camZ,
                    blockPos, blockState, config);
            if (log) {
                CustomSelectionBox.LOGGER.debug("render result: {}", result);
            }
            // True means the renderer drew the outline itself. Cancelling the HEAD callback skips
            // the vanilla outline, and the break keeps a second renderer from drawing over it.
            if (result) {
                ci.cancel();
                break;
            }
        }
    }
}
