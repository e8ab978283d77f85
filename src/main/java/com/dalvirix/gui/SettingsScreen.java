/*
 * Settings screen that edits ModConfig.delayTicks through a cycling button and returns to the
 * screen it was opened from. method_25426 builds the speed button and a Done button around the
 * screen centre. method_25394 draws the title above them. Both Done and method_25419 reopen parent
 * instead of leaving no screen.
 */
package com.dalvirix.gui;

import com.dalvirix.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class SettingsScreen extends class_437 {
    private final class_437 parent;

    public SettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Fast Get Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Layout is relative to the centre: the speed button's top edge is 24 pixels above it,
        // Done's is 24 below, and the title sits 60 above.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Speed Slider (Cycling Button)
        this.method_37063(class_5676.<Integer>method_32606(value -> {
            // Only 0, 1, 2, 4 and 8 get names; 12 and 20 fall through to the numeric form, so 12
            // reads "Transfer Speed: 12 Ticks".
            String speed;
            if (value == 0) speed = "Instant";
            else if (value == 1) speed = "Very Fast";
            else if (value == 2) speed = "Fast";
            else if (value == 4) speed = "Normal";
            else if (value == 8) speed = "Slow";
            else speed = value + " Ticks";
            return class_2561.method_43470("Transfer Speed: " + speed);
        })
        .method_32624(0, 1, 2, 4, 8, 12, 20)
        .method_32619(ModConfig.delayTicks)
        .method_32617(centerX - 100, centerY - 24, 200, 20, class_2561.method_43470("Speed"), (button, value) -> {
            // Each change is saved at once, so ItemMover's next click already waits the new delay.
            ModConfig.delayTicks = value;
            ModConfig.save();
        }));

        // Done Button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.field_22787.method_1507(parent))
                .method_46434(centerX - 100, centerY + 24, 200, 20)
                .method_46431());
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Drawn after super so it is painted over whatever super drew, centred horizontally in
        // white.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 60, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }
}
