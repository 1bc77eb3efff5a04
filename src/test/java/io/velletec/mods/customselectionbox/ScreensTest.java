/*
 * Opens screens on Game.CLIENT and clicks widgets by position, checking where each click leads.
 * One test covers the added video settings row and its switch-off flag. The other changes values
 * by clicking, then checks that Done saves to the config file and returns to the parent, and that
 * a new draw uses the changed colour.
 */
package io.velletec.mods.customselectionbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import io.velletec.mods.customselectionbox.config.ConfigPersistence;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import standin.Game;

class ScreensTest {
    static List<class_350.class_351> videoEntries() {
        Game.CLIENT.method_1507(new class_446(null));
        // Takes the video screen's first child as its option list.
        return ((class_350) Game.CLIENT.field_1755.children.get(0)).entries;
    }

    static void click(class_339 widget, double fromLeft) {
        // y + 10 is the vertical middle of a 20-high widget.
        Game.CLIENT.field_1755.method_25402(widget.x + fromLeft, widget.y + 10, 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void videoSettingsEntryOpensTheSettingsScreenUnlessSwitchedOff() {
        List<class_350.class_351> entries = videoEntries();
        class_437 video = Game.CLIENT.field_1755;
        assertEquals(1, entries.size());
        var options = ((class_353.class_354) entries.get(0)).options;
        class_339 button = options.values().iterator().next();
        assertEquals("[Selection Box...] at 432,194 150x20", button.toString());
        click(button, 75);
        assertInstanceOf(CSBSettingsScreen.class, Game.CLIENT.field_1755);
        Game.CLIENT.method_1507(video);
        ((class_7172<Integer>) options.keySet().iterator().next()).method_41748(1);
        assertInstanceOf(CSBSettingsScreen.class, Game.CLIENT.field_1755);
        CustomSelectionBox.disableVideoScreenButton = true;
        try {
            assertTrue(videoEntries().isEmpty());
        } finally {
            CustomSelectionBox.disableVideoScreenButton = false;
        }
    }

    @Test
    void settingsScreenChangesConfigAndDoneSavesAndReturns() throws Exception {
        CSBConfig config = CustomSelectionBox.CONFIG = new CSBConfig();
        videoEntries();
        class_437 video = Game.CLIENT.field_1755;
        Game.CLIENT.method_1507(new CSBSettingsScreen(video));
        List<class_339> controls = Game.CLIENT.field_1755.children;
        // Ten config controls plus Done.
        assertEquals(11, controls.size());
        // A click near the red slider's right end gives exactly 1; a click near the blockAlpha
        // slider's left end gives 0.
        click(controls.get(0), 146);
        click(controls.get(5), 4);
        // Indices 8 and 9 are the two toggles, in the order init adds them; one click flips each.
        click(controls.get(8), 75);
        click(controls.get(9), 75);
        assertEquals(List.of("Red: 1.00", "Link blocks: OFF"),
                List.of(controls.get(0).method_25369().getString(), controls.get(8).method_25369().getString()));
        assertEquals(List.of(1F, 0F, false, true), List.of(config.red, config.blockAlpha, config.linkBlocks, config.disableDepthBuffer));
        // Deleted so that the load below can only see what Done writes.
        Files.deleteIfExists(LoadTest.FILE);
        // 100 is the middle of the 200-wide Done button.
        click(controls.get(10), 100);
        assertSame(video, Game.CLIENT.field_1755);
        assertEquals(LoadTest.json(config), LoadTest.json(ConfigPersistence.load()));
        OutlineTest.draw(OutlineTest.STONE);
        // Index 3 is red, so the draw already uses the changed CONFIG.
        assertEquals(1F, OutlineTest.lines().get(0)[3]);
    }
}
