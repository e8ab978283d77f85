/*
 * Client entry point: it loads ModConfig once at startup, before any tick can read it, then hooks
 * ItemMover.tick onto the end of every client tick so that transfers started from screen buttons
 * advance one step per tick.
 */
package com.dalvirix;

import com.dalvirix.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastGetClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(FastGet.MOD_ID);

    @Override
    public void onInitializeClient() {
        ModConfig.load();
        LOGGER.info("Fast Get Client initialized!");

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ItemMover.tick(client);
        });
    }
}
