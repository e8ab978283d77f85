// Stand-in for Minecraft's slot.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    final int index;
    public final int field_7874;

    class_1735(class_1263 inventory, int index, int id) {
        field_7871 = inventory;
        this.index = index;
        field_7874 = id;
    }

    public boolean method_7681() { return field_7871.stacks[index] != null; }
}
