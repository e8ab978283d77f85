/*
 * Starts the game harness in a child JVM with a temporary folder as working directory, feeds it a
 * scripted session of player actions on standard input, and checks what it prints after each
 * action against regex patterns. play strips the patterns before sending, splits the output at
 * each echoed "> " line and asserts each pattern is found, or with a leading "!" not found; the
 * tests then read the properties file left in the folder.
 */
package com.dalvirix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FastGetTest {
    // An action a line; after " | ", patterns found in what it leaves on screen, or with "!" not found.
    static final String SESSION = """
        shulker gold | BUTTONS
        furnace | !Get All
        chest stone sand dirt | BUTTONS\\ncontainer: stone sand dirt$
        click Get All
        tick 1 | container: sand dirt$ | inventory: stone$
        tick 4 | container: sand dirt$
        tick 1 | container: dirt$
        click Stop
        tick 20 | container: dirt$
        click Dump All
        tick 6 | container: stone sand dirt$ | inventory: $
        click Get All
        esc | !screen
        tick 1
        chest coal
        tick 20 | container: coal$
        click Settings | chest\\n  Tick Speed: 4\\n  Done\\ncontainer
        resize 500 300 | chest\\n  Tick Speed: 4\\n  Done\\n
        click Done | chest\\n  BUTTONS\\ncontainer
        config | Settings\\n  Transfer Speed: Normal\\n  Done\\n  Fast Get Settings\\n
        click Transfer | Slow
        click Transfer | 12 Ticks
        click Transfer | 20 Ticks
        click Transfer | Instant
        click Transfer | Very Fast
        click Transfer | : Fast
        click Transfer | Normal
        click Transfer | Slow
        click Done | chest\\n  Get All
        config
        esc | chest\\n  Get All""".replace("BUTTONS", "Get All\\n  Dump All\\n  Stop\\n  Settings");

    @TempDir
    Path dir;

    String saved() throws Exception {
        return Files.readString(dir.resolve("config/fast-get.properties"));
    }

    // Plays as a player would, over the config file if given; returns the log before the first action.
    String play(String config, String session) throws Exception {
        // An empty string still writes a file, so the mod finds one with no keys.
        if (config != null) Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("fast-get.properties"), config);
        // Reuses this JVM's java and classpath; the temp folder as working directory puts the
        // relative config path inside it, and stderr is merged so the log is read too.
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "standin.Loader").directory(dir.toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write((session.replaceAll(" \\|.*", "") + "\n").getBytes());
        game.getOutputStream().close();
        String[] shown = new String(game.getInputStream().readAllBytes()).split("(?m)^> ");
        String[] lines = session.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] patterns = lines[i].split(" \\| ");
            for (int p = 1; p < patterns.length; p++) {
                // shown[0] is the log before the first echo, so session line i is checked against
                // shown[i + 1]: the third line, chest stone sand dirt, against shown[3].
                boolean found = Pattern.compile("(?m)" + patterns[p].replaceFirst("^!", "")).matcher(shown[i + 1]).find();
                assertEquals(!patterns[p].startsWith("!"), found, patterns[p] + " after " + shown[i + 1]);
            }
        }
        return shown[0];
    }

    @Test
    void playerMovesStacksAndChangesTheSpeed() throws Exception {
        String log = play(null, SESSION);
        assertTrue(log.contains("Hello Fabric world!") && log.contains("Fast Get Client initialized!"), log);
        // The session's last speed click lands on Slow, which this expects saved as delayTicks=8.
        assertTrue(saved().contains("delayTicks=8"));
    }

    @Test
    void configTurnsTheButtonsOffAndTheSliderSavesOnlyWholeTicks() throws Exception {
        play("enableButtons=false", "chest stone | !Get All");
        play("delayTicks=25\n#kept", "chest\nclick Settings\nslide 0.51 | Tick Speed: 25");
        assertTrue(saved().contains("#kept"));
        play("", "chest\nclick Settings\nslide 0.5 | Tick Speed: 25");
        assertTrue(saved().contains("delayTicks=25"));
    }
}
