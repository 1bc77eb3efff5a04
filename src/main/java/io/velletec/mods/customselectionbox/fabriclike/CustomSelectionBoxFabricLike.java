/*
 * Shared fabric-like init step that only delegates to CustomSelectionBox.init.
 */
package io.velletec.mods.customselectionbox.fabriclike;

import io.velletec.mods.customselectionbox.CustomSelectionBox;

public class CustomSelectionBoxFabricLike {

    public static void init() {
        CustomSelectionBox.init();
    }
}
