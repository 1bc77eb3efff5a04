/*
 * After the targeted options screen finishes init, appends one row with a button that opens
 * CSBSettingsScreen using the current screen as parent, unless
 * CustomSelectionBox.disableVideoScreenButton is set. The row is built through accessor mixins.
 * The screen is cast to VideoSettingsScreenAccessor to read its size, client and list. A new list
 * entry is then built from an option-to-widget map and added through the invoker.
 */
package io.velletec.mods.customselectionbox.mixin;

import com.google.common.collect.ImmutableMap;

import io.velletec.mods.customselectionbox.CSBSettingsScreen;
import io.velletec.mods.customselectionbox.CustomSelectionBox;
import io.velletec.mods.customselectionbox.mixin.accessors.AbstractSelectionListAccessor;
import io.velletec.mods.customselectionbox.mixin.accessors.EntryAccessor;
import io.velletec.mods.customselectionbox.mixin.accessors.VideoSettingsScreenAccessor;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_446;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_446.class)
public class OptionsScreenMixin {

    /**
     * Runs at TAIL so the screen's own list already exists and is filled when the extra row is
     * appended.
     */
    @Inject(method = "init", at = @At("TAIL"))
    public void onInit(CallbackInfo ci) {
        // @formatter:off
        if (CustomSelectionBox.disableVideoScreenButton) {
            // Returning here leaves the screen as vanilla built it, so none of the button or row
            // code below runs.
            CustomSelectionBox.LOGGER.info("CSB NOT mixing in OptionsScreen");
            return;
        }
        CustomSelectionBox.LOGGER.info("CSB mixing in OptionsScreen");
        // @formatter:on

        var vss = (VideoSettingsScreenAccessor) (Object) this;
        // create the button to push onto the Options/Video Settings screen
        var button = new class_4185(vss.getWidth() / 2 + 5,
                vss.getHeight() / 6 + 120 - 6, 150, 20,
                class_2561.method_43471("customselectionbox.options.open-config"),
                b -> vss.getMinecraft().method_1507(new CSBSettingsScreen((class_437) vss)));

        // create the option instance to convince the rendering logic to
        // do stuff with our button.
        class_7172<Integer> buttonOption =
                new class_7172<>("customselectionbox.options.open-config",
                        class_7172.method_42399(),
                        (component, val) -> class_2561.method_43470(""),
                        new class_7172.class_7304(0,
                                () -> {
                                    // The option's integer range runs from 0 up to a bound read
                                    // from the client each time this supplier is called. The
                                    // caption function returns empty text for any value, so the
                                    // number itself is never shown.
                                    class_310 mc = class_310.method_1551();
                                    // When method_22108 is false the bound is 2147483646.
                                    // Otherwise it comes from method_4476 called with 0 and
                                    // method_1573.
                                    return !mc.method_22108() ? 2147483646
                                            : mc.method_22683().method_4476(0, mc.method_1573());
                                }
                        ),
                        0,
                        val -> vss.getMinecraft().method_1507(new CSBSettingsScreen((class_437) vss)));

        // add our CSB button
        ((AbstractSelectionListAccessor) vss.getList()).callAddEntry(EntryAccessor.createEntry(
                ImmutableMap.of(
                        buttonOption,
                        button
                )));
    }
}
