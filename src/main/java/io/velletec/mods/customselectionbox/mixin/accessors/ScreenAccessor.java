/*
 * Mixin accessors that read a screen's width, height and client instance fields, for code outside
 * the screen class.
 */
package io.velletec.mods.customselectionbox.mixin.accessors;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor
    int getWidth();

    @Accessor
    int getHeight();

    @Accessor
    class_310 getMinecraft();
}
