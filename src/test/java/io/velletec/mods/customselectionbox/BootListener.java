package io.velletec.mods.customselectionbox;

import java.nio.file.Files;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import standin.Boot;

/**
 * Boots the loader stand-in, with a fresh game directory, before any test class loads.
 */
public class BootListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Boot.boot(Files.createTempDirectory("game"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
