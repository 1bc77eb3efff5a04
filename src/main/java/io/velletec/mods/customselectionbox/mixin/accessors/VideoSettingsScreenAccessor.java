/*
 * Adds a getter for the option list field to the screen accessors, targeting the same class as
 * OptionsScreenMixin.
 */
package io.velletec.mods.customselectionbox.mixin.accessors;

import net.minecraft.class_353;
import net.minecraft.class_446;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_446.class)
public interface VideoSettingsScreenAccessor extends ScreenAccessor {
    @Accessor
    class_353 getList();
}
