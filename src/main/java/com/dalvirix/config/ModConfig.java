/*
 * Holds two shared static settings, whether the buttons show and the delay in ticks, and copies
 * them to and from config/<mod id>.properties under the working directory. load keeps the current
 * values when the file is missing or a read fails, logging the failure, and save writes both keys.
 */
package com.dalvirix.config;

import com.dalvirix.FastGet;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ModConfig {
    public static boolean enableButtons = true;
    public static int delayTicks = 4;

    private static final Path FILE = Path.of("config", FastGet.MOD_ID + ".properties");

    public static void load() {
        if (!Files.exists(FILE)) return;
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            props.load(reader);
            // Boolean.parseBoolean gives true only for "true" in any letter case, so a value such
            // as "yes" turns the buttons off.
            enableButtons = Boolean.parseBoolean(props.getProperty("enableButtons", "true"));
            delayTicks = Integer.parseInt(props.getProperty("delayTicks", "4"));
        } catch (IOException e) {
            FastGet.LOGGER.error("Could not read " + FILE, e);
        }
    }

    public static void save() {
        Properties props = new Properties();
        props.setProperty("enableButtons", String.valueOf(enableButtons));
        props.setProperty("delayTicks", String.valueOf(delayTicks));
        // createDirectories returns the folder, so the file is opened inside it; Properties.store
        // rewrites the whole file, dropping any comment lines it held.
        try (Writer writer = Files.newBufferedWriter(Files.createDirectories(FILE.getParent()).resolve(FILE.getFileName()))) {
            props.store(writer, null);
        } catch (IOException e) {
            FastGet.LOGGER.error("Could not write " + FILE, e);
        }
    }
}
