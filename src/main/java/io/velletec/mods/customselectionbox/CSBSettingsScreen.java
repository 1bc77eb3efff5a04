/*
 * init resets a counter and gives each control the next index, which column and row turn into a
 * grid cell, so the order of the calls fixes the layout. Sliders keep their value divided by max
 * and multiply it back both for the label and for the config. Done sits below the grid.
 */
package io.velletec.mods.customselectionbox;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

import io.velletec.mods.customselectionbox.config.ConfigPersistence;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * One control for every CSBConfig value, in two columns. Each change goes into
 * CustomSelectionBox.CONFIG at once; Done saves it and returns to the parent screen.
 */
public class CSBSettingsScreen extends class_437 {
    private final class_437 parent;
    /**
     * init sets this back to 0 because Minecraft runs init again on resize, and the grid must
     * restart at the first cell.
     */
    private int controls;

    public CSBSettingsScreen(class_437 parent) {
        super(class_2561.method_43471("customselectionbox.settings.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        CSBConfig config = CustomSelectionBox.CONFIG;
        controls = 0;
        slider("red", config.red, 1, v -> config.red = (float) v);
        slider("green", config.green, 1, v -> config.green = (float) v);
        slider("blue", config.blue, 1, v -> config.blue = (float) v);
        slider("alpha", config.alpha, 1, v -> config.alpha = (float) v);
        slider("thickness", config.thickness, 10, v -> config.thickness = v);
        slider("blockAlpha", config.blockAlpha, 1, v -> config.blockAlpha = (float) v);
        slider("blinkSpeed", config.blinkSpeed, 1, v -> config.blinkSpeed = (float) v);
        slider("blinkAlpha", config.blinkAlpha, 1, v -> config.blinkAlpha = (float) v);
        toggle("linkBlocks", () -> config.linkBlocks, v -> config.linkBlocks = v);
        toggle("disableDepthBuffer", () -> config.disableDepthBuffer, v -> config.disableDepthBuffer = v);
        // Ten controls end with row 4 at height/6 + 96, so Done at + 132 sits 16 pixels below that
        // row.
        this.method_37063(new class_4185(this.width / 2 - 100, this.height / 6 + 132, 200, 20,
                class_2561.method_43471("customselectionbox.settings.done"), b -> {
                    ConfigPersistence.save(config);
                    this.minecraft.method_1507(this.parent);
                }));
    }

    private static class_2561 label(String key, Object value) {
        return class_2561.method_43469("customselectionbox.settings." + key, value);
    }

    // Controls are 150x20, two to a row.
    private int column(int i) {
        // At width 854, even indices sit at x 272 and odd ones at 432, which leaves 10 pixels
        // between the columns.
        return this.width / 2 - 155 + i % 2 * 160;
    }

    private int row(int i) {
        return this.height / 6 + i / 2 * 24;
    }

    // The slider runs from 0 to max.
    private void slider(String key, double value, double max, DoubleConsumer apply) {
        int i = this.controls++;
        this.method_37063(new class_357(column(i), row(i), 150, 20, label(key, ""), value / max) {
            {
                // Replaces the empty label given to super with the starting value.
                this.method_25346();
            }

            @Override
            protected void method_25346() {
                // For thickness, a stored 0.25 shows as 2.50.
                this.method_25355(label(key, String.format("%.2f", this.field_22753 * max)));
            }

            @Override
            protected void method_25344() {
                apply.accept(this.field_22753 * max);
            }
        });
    }

    private void toggle(String key, BooleanSupplier value, Consumer<Boolean> apply) {
        int i = this.controls++;
        this.method_37063(new class_4185(column(i), row(i), 150, 20, label(key, value.getAsBoolean() ? "ON" : "OFF"), b -> {
            // Reads the live value rather than the one at build time, then reads it again for the
            // label, so both match what apply stored.
            apply.accept(!value.getAsBoolean());
            b.method_25355(label(key, value.getAsBoolean() ? "ON" : "OFF"));
        }));
    }
}
