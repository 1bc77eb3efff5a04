/*
 * Gives static entry points to load and save a CSBConfig. Each call forwards straight to
 * ConfigPersistenceImpl and adds no state or checks of its own.
 */
package io.velletec.mods.customselectionbox.config;

import dev.architectury.injectables.annotations.ExpectPlatform;

import io.velletec.mods.customselectionbox.CSBConfig;
import io.velletec.mods.customselectionbox.config.fabric.ConfigPersistenceImpl;

public class ConfigPersistence {
    @ExpectPlatform
    public static CSBConfig load() {
        return ConfigPersistenceImpl.load();
    }

    @ExpectPlatform
    public static void save(CSBConfig config) {
        ConfigPersistenceImpl.save(config);
    }
}
