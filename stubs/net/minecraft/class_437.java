// Stand-in for Minecraft's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 field_22785;
    protected int field_22789, field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public boolean method_25421() { return true; }

    /**
     * Logs each visible widget's message as a line; Minecraft has each widget render itself.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) if (widget.field_22764) context.method_27534(field_22793, widget.message, 0, 0, 0xFFFFFF);
    }

    public void method_25419() { field_22787.method_1507(null); }
}
