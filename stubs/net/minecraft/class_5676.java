// Stand-in for Minecraft's cycling button, its own builder.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
    private final Function<T, class_2561> text;
    private List<T> values;
    private T value;
    private class_5679<T> callback;

    private class_5676(Function<T, class_2561> text) { this.text = text; }

    public static <T> class_5676<T> method_32606(Function<T, class_2561> text) { return new class_5676<>(text); }

    public class_5676<T> method_32624(T... values) {
        this.values = List.of(values);
        return this;
    }

    public class_5676<T> method_32619(T value) {
        this.value = value;
        return this;
    }

    /**
     * The option label is dropped; Minecraft's cycling button shows it before the value unless
     * told to omit it.
     */
    public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 option, class_5679<T> callback) {
        this.callback = callback;
        message = text.apply(value);
        return this;
    }

    @Override
    public void press() {
        value = values.get((values.indexOf(value) + 1) % values.size());
        message = text.apply(value);
        callback.onValueChange(this, value);
    }

    public interface class_5679<T> { void onValueChange(class_5676<T> button, T value); }
}
