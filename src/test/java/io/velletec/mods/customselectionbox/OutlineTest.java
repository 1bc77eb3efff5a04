/*
 * Drives the outline renderer through Game: draw places a block at POS and aims at it from camera
 * point (0.5, 66, 3), and the helpers then read the one line layer it filled and the face batches.
 * CONFIG is shared static state, so each test starts from default settings and an 854-pixel-wide
 * framebuffer. The tests check colour, alpha, depth, line width, blinking, faces, linked blocks
 * and the renderer chain.
 */
package io.velletec.mods.customselectionbox;

import static io.velletec.mods.customselectionbox.CustomSelectionBox.CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import io.velletec.mods.customselectionbox.api.CSBRenderer;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

class OutlineTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2680 STONE = class_2246.field_10340.method_9564();

    @BeforeEach
    void defaults() {
        CustomSelectionBox.CONFIG = new CSBConfig();
        Game.CLIENT.method_22683().framebufferWidth = 854;
    }

    // From above the block and south of it, its top and south faces face the camera. True when
    // the vanilla outline was drawn.
    static boolean draw(class_2680 state) {
        Game.WORLD.method_8501(POS, state);
        return !Game.target(POS, 0.5, 66, 3).vertices.isEmpty();
    }

    static class_1921 layer() {
        // Takes only the first layer; the assertions rely on the renderer filling just one.
        return Game.BUFFERS.method_23000().buffers.keySet().iterator().next();
    }

    static List<float[]> lines() {
        return Game.BUFFERS.method_23000().buffers.get(layer()).vertices;
    }

    static long withAlpha(float alpha) {
        // Index 6 is read as alpha (3 to 5 are red, green and blue); the 1e-6 tolerance absorbs
        // float rounding.
        return lines().stream().filter(v -> Math.abs(v[6] - alpha) < 1e-6).count();
    }

    @Test
    void outlineInConfigColourWithFacingEdgesBrightAndVanillaCancelled() {
        CONFIG.red = 1;
        CONFIG.alpha = 0.5F;
        assertTrue(!draw(STONE));
        assertEquals("csb-lines", layer().name);
        // 12 edges give 24 vertices. The top and south faces share one edge, so 7 edges (14
        // vertices) face the camera at 0.5, and the other 5 edges (10 vertices) are dimmed to
        // 0.15.
        assertEquals(List.of(24L, 14L, 10L), List.of((long) lines().size(), withAlpha(0.5F), withAlpha(0.15F)));
        lines().forEach(v -> assertEquals(List.of(1F, 0F, 0F), List.of(v[3], v[4], v[5])));
    }

    @Test
    void depthTestAndLineWidthFloor() {
        draw(STONE);
        // With the defaults, the width equals thickness, 2.5.
        assertEquals(List.of(class_4668.field_21348, "line width OptionalDouble[2.5]"),
                List.of(layer().params.phases.get("depth test"), layer().params.phases.get("line width").toString()));
        CONFIG.disableDepthBuffer = true;
        CONFIG.thickness = 1;
        // Thickness 1 on a 3840-pixel framebuffer yields 5.0, so the width has a floor that rises
        // with framebuffer width; turning the depth buffer off also swaps the depth phase.
        Game.CLIENT.method_22683().framebufferWidth = 3840;
        draw(STONE);
        assertEquals(List.of(class_4668.field_21346, "line width OptionalDouble[5.0]"),
                List.of(layer().params.phases.get("depth test"), layer().params.phases.get("line width").toString()));
    }

    @Test
    void blinkOffFixesAlphaAndBlinkOnMovesIt() throws InterruptedException {
        CONFIG.blinkAlpha = 0.5F;
        draw(STONE);
        // With blink speed 0, the facing edges stay at 0.2 rather than the configured 0.4.
        assertEquals(14, withAlpha(0.2F));
        CONFIG.blinkSpeed = 1;
        List<Float> seen = new ArrayList<>();
        // Four draws 23 ms apart: the brightest alpha must change at least once, yet stay between
        // 0.2 and the configured 0.4.
        for (int i = 0; i < 4; i++, Thread.sleep(23)) {
            draw(STONE);
            seen.add(lines().stream().map(v -> v[6]).max(Float::compare).orElseThrow());
        }
        assertTrue(seen.stream().distinct().count() > 1 && seen.stream().allMatch(a -> a > 0.2F - 1e-6 && a < 0.4F + 1e-6));
    }

    @Test
    void translucentFacesAreSixStripsPerBoxAndZeroAlphasDrawNothing() {
        CONFIG.alpha = 0;
        CONFIG.blockAlpha = 0.5F;
        draw(STONE);
        // Line alpha 0 creates no line layer; the faces go to class_289's batches instead.
        assertTrue(Game.BUFFERS.method_23000().buffers.isEmpty());
        List<class_289.Batch> batches = class_289.method_1348().batches;
        assertEquals(6, batches.size());
        for (class_289.Batch batch : batches) {
            assertSame(class_293.class_5596.field_27380, batch.mode());
            assertEquals(4, batch.vertices().size());
            assertTrue(batch.state().contains("depthMask=false"));
            assertEquals(0.5F, batch.vertices().get(0)[6]);
        }
        // Grown by 0.002 and moved by the camera (0.5, 66, 3).
        assertEquals(List.of(-0.502F, -2.002F), List.of(batches.get(0).vertices().get(0)[0], batches.get(0).vertices().get(0)[1]));
        // A moved pose: afterwards the applied matrix and the state are back as they were.
        class_4587 pose = new class_4587();
        pose.method_23760().method_23761().translate(1, 0, 0);
        Game.RENDERER.renderHitOutline(pose, new class_4588(), new class_1297(), 0.5, 66, 3, POS, STONE);
        assertTrue(RenderSystem.state().matches("blend=false texture=true depthMask=true .*modelView=identity"), RenderSystem.state());
        CONFIG.blockAlpha = 0;
        // With both alphas 0, nothing is drawn, yet draw returns false, so vanilla stays
        // cancelled.
        assertTrue(!draw(STONE) && Game.BUFFERS.method_23000().buffers.isEmpty() && batches.isEmpty());
    }

    // Boxes in the outline of state with neighbour beside it on side.
    static int boxes(class_2680 state, class_2350 side, class_2680 neighbour) {
        // Air goes back afterwards, so each call starts from an empty side.
        Game.WORLD.method_8501(POS.method_10093(side), neighbour);
        draw(state);
        Game.WORLD.method_8501(POS.method_10093(side), class_2246.field_10124.method_9564());
        return lines().size() / 24;
    }

    @Test
    void linkedBlocksShareOneOutline() {
        class_2680 chest = class_2246.field_10034.method_9564().method_11657(class_2281.field_10770, "left");
        class_2680 right = chest.method_11657(class_2281.field_10770, "right");
        // A left chest links only with a right half on the side method_9758 gives it; a second
        // left half there stays separate.
        assertEquals(List.of(2, 1), List.of(boxes(chest, class_2350.field_11034, right), boxes(chest, class_2350.field_11034, chest)));
        class_2680 door = class_2246.field_10149.method_9564();
        // Doors link to a neighbour differing in field_10946 set to upper, not to one differing
        // only in field_10941.
        assertEquals(List.of(2, 1), List.of(boxes(door, class_2350.field_11036, door.method_11657(class_2323.field_10946, "upper")),
                boxes(door, class_2350.field_11036, door.method_11657(class_2323.field_10941, "right"))));
        class_2680 foot = class_2246.field_10069.method_9564().method_11657(class_2383.field_11177, class_2350.field_11035);
        class_2680 head = foot.method_11657(class_2244.field_9967, class_2742.field_12560);
        // Foot and head link from either end.
        assertEquals(List.of(2, 2), List.of(boxes(foot, class_2350.field_11035, head), boxes(head, class_2350.field_11043, foot)));
        class_2680 piston = class_2246.field_10615.method_9564().method_11657(class_2665.field_12191, true);
        class_2680 pistonHead = class_2246.field_10379.method_9564();
        class_2680 sticky = class_2246.field_10560.method_9564().method_11657(class_2665.field_12191, true);
        // Extended, retracted, sticky with a plain head, the head itself, and a neighbour lacking the head's property.
        assertEquals(List.of(3, 1, 1, 3, 1), List.of(boxes(piston, class_2350.field_11036, pistonHead),
                boxes(piston.method_11657(class_2665.field_12191, false), class_2350.field_11036, pistonHead),
                boxes(sticky, class_2350.field_11036, pistonHead), boxes(pistonHead, class_2350.field_11033, piston),
                boxes(piston, class_2350.field_11036, STONE)));
        CONFIG.linkBlocks = false;
        // With linkBlocks off, even the matching chest pair stays one box.
        assertEquals(1, boxes(chest, class_2350.field_11034, right));
    }

    @Test
    void rendererChainStopsAtTheFirstTrue() {
        List<CSBRenderer> saved = List.copyOf(CustomSelectionBox.RENDERERS);
        List<String> calls = new ArrayList<>();
        try {
            CustomSelectionBox.RENDERERS.clear();
            assertTrue(draw(STONE));
            // calls.add returns true, so && false records the call and declines.
            CustomSelectionBox.RENDERERS.add((p, b, w, e, x, y, z, pos, s, c) -> calls.add("first") && false);
            assertTrue(draw(STONE));
            CustomSelectionBox.RENDERERS.addAll(saved);
            CustomSelectionBox.RENDERERS.add((p, b, w, e, x, y, z, pos, s, c) -> calls.add("last"));
            // The default renderer returns true and ends the chain, so the last renderer never
            // runs, and 24 vertices mean one box.
            assertTrue(!draw(STONE) && lines().size() == 24);
            // One entry for each draw since the first renderer was added.
            assertEquals(List.of("first", "first"), calls);
        } finally {
            CustomSelectionBox.RENDERERS.clear();
            CustomSelectionBox.RENDERERS.addAll(saved);
        }
    }
}
