/*
 * Mixin invoker that exposes the list entry's constructor as a static factory taking an
 * option-to-widget map, so rows can be built outside the class.
 */
package io.velletec.mods.customselectionbox.mixin.accessors;

import java.util.Map;

import net.minecraft.class_339;
import net.minecraft.class_353;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_353.class_354.class)
public interface EntryAccessor {

    @Invoker("<init>")
    public static class_353.class_354 createEntry(Map<class_7172<?>, class_339> optionsMap) {
        // Mixin replaces this body with a call to the real constructor, so the throw runs only if
        // the mixin was not applied.
        throw new UnsupportedOperationException();
    }
}
