// Stand-in for ModMenu's API: the mod list opens the screen that a mod's factory makes.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi { ConfigScreenFactory<?> getModConfigScreenFactory(); }
