// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 {
    public final class_1661 inventory = new class_1661();
    public class_1703 handler;
}
