// Stand-in for Minecraft's inventory: item names by slot, null where empty.
package net.minecraft;

public class class_1263 {
    public final String[] stacks;

    public class_1263(int size) { stacks = new String[size]; }
}
