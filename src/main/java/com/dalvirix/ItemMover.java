/*
 * Moves items one at a time between the slots of an open class_465 screen, either from the
 * non-class_1661 slots or from the class_1661-backed slots, driven by the client tick. start arms
 * a run and resets the cursor. tick performs at most one class_1713.field_7794 click per call and
 * then waits ModConfig.delayTicks ticks. stop, or closing the screen, ends the run. All state is
 * static, so only one run exists at a time, and a new start restarts the scan from slot zero.
 */
package com.dalvirix;

import com.dalvirix.config.ModConfig;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;

public class ItemMover {
    private static boolean active = false;
    private static boolean withdrawing = false; // true = chest->inv, false = inv->chest
    /**
     * Index into the handler's slot list where the next scan resumes; it only grows during a run,
     * so each slot is clicked at most once per run.
     */
    private static int currentSlotIndex = 0;
    /**
     * Ticks left to wait before the next click; with delayTicks 4, one tick clicks, the next four
     * only count down, and the fifth clicks again, while 0 allows a click every tick.
     */
    private static int timer = 0;

    public static void start(boolean withdraw) {
        class_310 client = class_310.method_1551();
        // Refuses to arm unless a player exists and the current screen is a class_465, so a run
        // never starts against a plain screen.
        if (client.field_1724 == null || !(client.field_1755 instanceof class_465)) return;

        active = true;
        withdrawing = withdraw;
        currentSlotIndex = 0;
        timer = 0;
    }

    public static void stop() {
        active = false;
    }

    public static void tick(class_310 client) {
        if (!active) return;

        if (client.field_1724 == null || !(client.field_1755 instanceof class_465)) {
            // If the screen is closed, stop
            active = false;
            return;
        }

        if (timer > 0) {
            timer--;
            return;
        }

        class_465<?> screen = (class_465<?>) client.field_1755;
        class_1703 handler = screen.method_17577();

        // The scan skips empty and wrong-side slots within the same tick, so one tick may walk
        // many slots but clicks at most one.
        List<class_1735> slots = handler.field_7761;
        boolean moved = false;

        // Search for a suitable slot starting from currentSlotIndex
        while (currentSlotIndex < slots.size()) {
            class_1735 slot = slots.get(currentSlotIndex);

            // Check validity of slot
            boolean isPlayerInv = slot.field_7871 instanceof class_1661;

            boolean shouldMove = false;
            if (withdrawing) {
                // Chest -> Inventory : Looking for Chest slots
                if (!isPlayerInv && slot.method_7681()) {
                    shouldMove = true;
                }
            } else {
                // Inventory -> Chest : Looking for Player Inv slots
                if (isPlayerInv && slot.method_7681()) {
                    shouldMove = true;
                }
            }

            if (shouldMove) {
                // Move it
                if (client.field_1724 != null && client.field_1761 != null) {
                    // Clicks with button 0 and class_1713.field_7794 against the handler's
                    // field_7763 and the slot's field_7874; the cursor still advances and the
                    // delay still applies even when this call is skipped.
                    client.field_1761.method_2906(handler.field_7763, slot.field_7874, 0, class_1713.field_7794, client.field_1724);
                }

                moved = true;
                currentSlotIndex++; // Advance so we don't click the same slot again
                timer = ModConfig.delayTicks;
                break;
            }

            currentSlotIndex++;
        }

        // A tick that clicked leaves the run active even if that was the last slot; the next tick
        // after the delay finds nothing and ends the run here.
        if (!moved && currentSlotIndex >= slots.size()) {
            // Finished searching all slots
            active = false;
        }
    }
}
