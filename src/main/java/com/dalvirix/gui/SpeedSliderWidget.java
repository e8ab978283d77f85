/*
 * Slider that maps its 0.0–1.0 position linearly to 0–50 ticks and writes the result to
 * ModConfig.delayTicks, saving only when the truncated tick count changes.
 */
package com.dalvirix.gui;

import com.dalvirix.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_357;

public class SpeedSliderWidget extends class_357 {
    public SpeedSliderWidget(int x, int y, int width, int height, int initialValue) {
        // Map 0-50 ticks to 0.0-1.0 value
        super(x, y, width, height, class_2561.method_43473(), initialValue / 50.0);
        // Called here so the label matches the starting value before any drag; initialValue 25
        // gives position 0.5 and label "Tick Speed: 25".
        method_25346();
    }

    @Override
    protected void method_25346() {
        // Value 0.0 to 1.0. Map to 0 to 50 ticks.
        int ticks = (int)(this.field_22753 * 50);
        this.method_25355(class_2561.method_43470("Tick Speed: " + ticks));
    }

    @Override
    protected void method_25344() {
        int ticks = (int)(this.field_22753 * 50);
        // Truncation maps many positions to one tick count, so this check avoids saving on every
        // small drag within the same count.
        if (ModConfig.delayTicks != ticks) {
            ModConfig.delayTicks = ticks;
            ModConfig.save();
        }
    }
}
