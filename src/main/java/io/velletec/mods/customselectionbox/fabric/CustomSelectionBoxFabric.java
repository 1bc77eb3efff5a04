/*
 * Fabric mod entry point: when Fabric calls onInitialize, it hands off to the shared fabric-like
 * init, which in turn reaches CustomSelectionBox.init.
 */
package io.velletec.mods.customselectionbox.fabric;

import io.velletec.mods.customselectionbox.fabriclike.CustomSelectionBoxFabricLike;

import net.fabricmc.api.ModInitializer;

public class CustomSelectionBoxFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CustomSelectionBoxFabricLike.init();
    }
}
