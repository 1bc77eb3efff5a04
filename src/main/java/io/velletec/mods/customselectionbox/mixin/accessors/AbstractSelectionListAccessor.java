package io.velletec.mods.customselectionbox.mixin.accessors;

import net.minecraft.class_350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the selection list's addEntry method through a Mixin invoker, returning its int result.
 */
@Mixin(class_350.class)
public interface AbstractSelectionListAccessor {
    @Invoker
    int callAddEntry(class_350.class_351 entry);
}
