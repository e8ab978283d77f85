// Stand-in for Minecraft's chest screen.
package net.minecraft;

public class class_476 extends class_465<class_1703> {
    public class_476(class_1703 handler, class_2561 title) { super(handler, title); }
}
