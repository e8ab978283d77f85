// Stand-in for the game: a player's actions one a line, and what they leave on screen.
package standin;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public class Game {
    public static void main(List<ModMenuApi> modMenu) {
        class_310 client = class_310.method_1551();
        class_1661 inventory = client.field_1724.inventory;
        class_1263 container = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine(), rest = line.replaceFirst("\\S+ *", "");
            String[] words = line.split(" +");
            class_437 screen = client.field_1755;
            System.out.println("> " + line);
            try {
                switch (words[0]) {
                    case "give" -> fill(inventory, words);
                    case "chest", "shulker", "furnace" -> {
                        fill(container = new class_1263(27), words);
                        class_1703 handler = client.field_1724.handler = new class_1703(1, container, inventory);
                        class_2561 title = class_2561.method_43470(words[0]);
                        client.method_1507(words[0].equals("chest") ? new class_476(handler, title)
                                : words[0].equals("shulker") ? new class_495(handler, title) : new class_465<>(handler, title));
                    }
                    case "config" -> client.method_1507(modMenu.get(0).getModConfigScreenFactory().create(screen));
                    // A click presses the first visible widget whose text starts with the rest of
                    // the line; there is no mouse position.
                    case "click" -> screen.widgets.stream().filter(w -> w.field_22764 && w.message.toString().startsWith(rest)).findFirst().ifPresent(class_339::press);
                    case "slide" -> screen.widgets.stream().filter(w -> w.field_22764 && w instanceof class_357).forEach(w -> ((class_357) w).setValue(Double.parseDouble(rest)));
                    case "tick" -> {
                        // A tick here only runs the end-tick listeners.
                        for (int i = Integer.parseInt(rest); i > 0; i--) ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
                    }
                    case "resize" -> {
                        client.width = Integer.parseInt(words[1]);
                        client.height = Integer.parseInt(words[2]);
                        client.method_1507(screen);
                    }
                    case "esc" -> screen.method_25419();
                }
            } catch (RuntimeException e) {
                // A failing action, such as a click with no screen open, prints cannot and play
                // goes on.
                System.out.println("cannot: " + line);
            }
            if ((screen = client.field_1755) != null) {
                class_332 context = new class_332();
                screen.method_25394(context, 0, 0, 0);
                System.out.println("screen: " + screen.field_22785);
                context.lines.forEach(text -> System.out.println("  " + text));
                if (screen instanceof class_465) System.out.println("container: " + items(container));
            }
            System.out.println("inventory: " + items(inventory));
        }
    }

    private static void fill(class_1263 inventory, String[] words) {
        for (int i = 1; i < words.length; i++) inventory.stacks[Arrays.asList(inventory.stacks).indexOf(null)] = words[i];
    }

    private static String items(class_1263 inventory) {
        return String.join(" ", Arrays.stream(inventory.stacks).filter(Objects::nonNull).toList());
    }
}
