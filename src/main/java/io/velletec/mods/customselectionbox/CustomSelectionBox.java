package io.velletec.mods.customselectionbox;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.velletec.mods.customselectionbox.api.CSBRenderer;
import io.velletec.mods.customselectionbox.config.ConfigPersistence;
import io.velletec.mods.customselectionbox.renderer.CSBDefaultRenderer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomSelectionBox {
    public static final Logger LOGGER = LoggerFactory.getLogger("customselectionbox");

    public static CSBConfig CONFIG;

    /**
     * The renderers LevelRenderMixin walks, highest priority first.
     */
    public static final List<CSBRenderer> RENDERERS = new ArrayList<>();

    /**
     * Another mod may set this to keep the entry off the Video Settings screen.
     */
    public static boolean disableVideoScreenButton = false;

    public static void init() {
        CONFIG = ConfigPersistence.load();
        RENDERERS.add(new CSBDefaultRenderer());
        RENDERERS.sort(Comparator.comparingDouble(CSBRenderer::getPriority).reversed());
    }
}
