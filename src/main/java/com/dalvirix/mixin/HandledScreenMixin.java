/*
 * Adds a column of buttons beside class_476 and class_495 screens when ModConfig.enableButtons is
 * set. The action buttons start ItemMover in either direction or stop it. A Settings button swaps
 * the column for a speed slider and a Done button that occupy the same spots. updateVisibility
 * alone decides which group shows, keyed on showSettings. Widgets are kept in per-instance fields
 * so that swap can toggle them after init has finished.
 */
package com.dalvirix.mixin;

import com.dalvirix.ItemMover;
import com.dalvirix.config.ModConfig;
import com.dalvirix.gui.SpeedSliderWidget;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_495;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin extends class_437 {

    /**
     * The column's x is field_2776 plus field_2792 plus 4, and its y is field_2800.
     */
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow protected int field_2792;
    @Shadow protected int field_2779;

    // State: True = showing Settings (Speed Slider)
    @Unique private boolean showSettings = false;

    // Buttons Group 1 (Actions)
    @Unique private class_4185 getAllBtn;
    @Unique private class_4185 dumpAllBtn;
    @Unique private class_4185 stopBtn;
    @Unique private class_4185 settingsBtn; // Toggles to Group 2

    // Buttons Group 2 (Settings)
    @Unique private SpeedSliderWidget speedBtn;
    @Unique private class_4185 doneBtn; // Toggles back to Group 1

    protected HandledScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Runs at the end of the target's init, after the shadowed geometry fields are set, so the
     * positions computed below use current values.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void addQuickChestButtons(CallbackInfo ci) {
        // Any exception is printed and swallowed, leaving the screen usable; buttons added before
        // the failure stay on screen.
        try {
            if (!ModConfig.enableButtons) return;
            // The cast through Object is needed because the compiler sees a class_437 subclass,
            // while at runtime this is the mixed-in screen instance.
            boolean isStorageScreen = (Object) this instanceof class_476 ||
                    (Object) this instanceof class_495;

            if (!isStorageScreen) return;

            // Buttons are 70x20 and step down 24 pixels, so the four action buttons span from
            // buttonY to buttonY + 92.
            int buttonX = this.field_2776 + this.field_2792 + 4;
            int buttonY = this.field_2800;

            // Group 1 Buttons
            getAllBtn = class_4185.method_46430(class_2561.method_43470("Get All"), button -> {
                ItemMover.start(true);
            }).method_46434(buttonX, buttonY, 70, 20).method_46431();
            this.method_37063(getAllBtn);

            dumpAllBtn = class_4185.method_46430(class_2561.method_43470("Dump All"), button -> {
                ItemMover.start(false);
            }).method_46434(buttonX, buttonY + 24, 70, 20).method_46431();
            this.method_37063(dumpAllBtn);

            stopBtn = class_4185.method_46430(class_2561.method_43470("Stop"), button -> {
                ItemMover.stop();
            }).method_46434(buttonX, buttonY + 48, 70, 20).method_46431();
            this.method_37063(stopBtn);

            settingsBtn = class_4185.method_46430(class_2561.method_43470("Settings"), button -> {
                showSettings = true;
                updateVisibility();
            }).method_46434(buttonX, buttonY + 72, 70, 20).method_46431();
            this.method_37063(settingsBtn);

            // Group 2 Buttons share the positions of Group 1 and start hidden
            // Speed Slider at top
            speedBtn = new SpeedSliderWidget(buttonX, buttonY, 70, 20, ModConfig.delayTicks);
            this.method_37063(speedBtn);

            doneBtn = class_4185.method_46430(class_2561.method_43470("Done"), button -> {
                showSettings = false;
                updateVisibility();
            }).method_46434(buttonX, buttonY + 24, 70, 20).method_46431();
            this.method_37063(doneBtn);

            // Hides whichever group showSettings excludes, which is group 2 on first init;
            // showSettings keeps its value if init runs again on the same instance, so the last
            // shown group is restored.
            updateVisibility();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Unique
    private void updateVisibility() {
        // Null checks cover the case where init failed partway and left some widgets unset.
        if (getAllBtn != null) getAllBtn.field_22764 = !showSettings;
        if (dumpAllBtn != null) dumpAllBtn.field_22764 = !showSettings;
        if (stopBtn != null) stopBtn.field_22764 = !showSettings;
        if (settingsBtn != null) settingsBtn.field_22764 = !showSettings;

        // The two groups always take opposite visibility, so Settings and Done each swap the whole
        // column.
        if (speedBtn != null) speedBtn.field_22764 = showSettings;
        if (doneBtn != null) doneBtn.field_22764 = showSettings;
    }
}
