/*
 * Checks that the Fabric entrypoint loads the file and registers only the default renderer, that
 * the accessor mixin and both injected PlatformMethods classes are in place, and that save and
 * load keep every field and fall back to defaults. Configs are compared as Gson JSON, so every
 * field counts.
 */
package io.velletec.mods.customselectionbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import io.velletec.mods.customselectionbox.config.ConfigPersistence;
import io.velletec.mods.customselectionbox.fabric.CustomSelectionBoxFabric;
import io.velletec.mods.customselectionbox.mixin.accessors.VideoSettingsScreenAccessor;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_446;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Resolved the same way as ConfigPersistenceImpl's path, under the game directory the boot
     * set.
     */
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("customselectionbox.json");

    /**
     * Plain Gson without pretty printing, so both sides of a comparison are formatted alike.
     */
    static String json(CSBConfig config) {
        return new Gson().toJson(config);
    }

    @Test
    void entrypointLoadsConfigAndDefaultRendererAndMixinsAreIn() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"red\": 0.25}");
        // init only adds, so without clearing, an earlier call would leave a second renderer.
        CustomSelectionBox.RENDERERS.clear();
        new CustomSelectionBoxFabric().onInitialize();
        assertEquals(0.25F, CustomSelectionBox.CONFIG.red);
        assertEquals(1, CustomSelectionBox.RENDERERS.size());
        assertInstanceOf(io.velletec.mods.customselectionbox.renderer.CSBDefaultRenderer.class, CustomSelectionBox.RENDERERS.get(0));
        // True only once the accessor mixin is applied to the video settings screen.
        assertTrue((Object) new class_446(null) instanceof VideoSettingsScreenAccessor);
        assertEquals("fabric", architectury_inject_customselectionbox_common_ff46b270c54145de8b9e8246a72134a7_cc6dc67c14e440a069dab3b98f68ce4d6c55ef0760c8c5dc64907c59b7831a30customselectionbox1501192devjar.PlatformMethods.getCurrentTarget());
        assertEquals("fabric", architectury_inject_customselectionbox_fabriclike_63e53c664e4e41d4b4671bd14cbe537d_047ee62abaa852e1992bb81bd2bc29a7314d21121ba30441d3603f708be4698ecustomselectionbox1501192devjar.PlatformMethods.getCurrentTarget());
    }

    @Test
    void saveThenLoadGivesBackEveryValue() {
        CSBConfig config = new CSBConfig();
        config.red = 0.1F;
        config.green = 0.2F;
        config.blue = 0.3F;
        config.alpha = 0.9F;
        config.thickness = 7;
        config.blockAlpha = 0.5F;
        config.blinkSpeed = 0.6F;
        config.blinkAlpha = 0.7F;
        config.linkBlocks = false;
        config.disableDepthBuffer = true;
        ConfigPersistence.save(config);
        // This writes the real config file that the other tests also use.
        assertEquals(json(config), json(ConfigPersistence.load()));
    }

    @Test
    void missingOrMalformedFileGivesTheDefaults() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        assertEquals(json(new CSBConfig()), json(ConfigPersistence.load()));
        // Truncated JSON makes Gson throw a parse error, which load catches before still giving
        // the defaults.
        Files.writeString(FILE, "{\"red\": [");
        assertEquals(json(new CSBConfig()), json(ConfigPersistence.load()));
    }
}
