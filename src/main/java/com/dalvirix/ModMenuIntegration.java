package com.dalvirix;

import com.dalvirix.gui.SettingsScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Opens the settings screen from the mod list.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // SettingsScreen must have a constructor that takes the parent screen, because this
        // factory passes it one.
        return SettingsScreen::new;
    }
}
