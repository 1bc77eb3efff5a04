/*
 * Keeps the settings as pretty-printed JSON in customselectionbox.json under the Fabric config
 * folder, which is looked up again on each call. Neither load nor save throws; failures are only
 * logged.
 */
package io.velletec.mods.customselectionbox.config.fabric;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import io.velletec.mods.customselectionbox.CSBConfig;
import io.velletec.mods.customselectionbox.CustomSelectionBox;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigPersistenceImpl {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("customselectionbox.json");
    }

    /**
     * A missing, empty or unreadable file gives the defaults.
     */
    public static CSBConfig load() {
        Path file = file();
        try (Reader reader = Files.newBufferedReader(file)) {
            // Gson starts from the CSBConfig defaults, so a file holding only red keeps every
            // other default; an empty file gives null.
            CSBConfig config = GSON.fromJson(reader, CSBConfig.class);
            if (config != null) {
                return config;
            }
            CustomSelectionBox.LOGGER.info("{} is empty, using the default settings", file);
        } catch (IOException | JsonParseException e) {
            CustomSelectionBox.LOGGER.info("Could not read {} ({}), using the default settings", file, e.toString());
        }
        return new CSBConfig();
    }

    public static void save(CSBConfig config) {
        Path file = file();
        try {
            // Without this, a first save would fail when the config folder does not exist yet.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            CustomSelectionBox.LOGGER.error("Could not save {}", file, e);
        }
    }
}
