// Stand-in for Minecraft's widget.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22764 = true;
    public class_2561 message;

    public void method_25355(class_2561 message) { this.message = message; }

    public void press() {}
}
