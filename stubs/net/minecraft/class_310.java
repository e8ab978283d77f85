// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724 = new class_746();
    public class_636 field_1761 = new class_636();
    public class_437 field_1755;
    public int width = 427, height = 240;

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * Unlike Minecraft, no removed() call reaches the old screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = width;
        screen.field_22790 = height;
        screen.widgets.clear();
        screen.method_25426();
    }
}
