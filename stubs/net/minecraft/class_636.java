// Stand-in for Minecraft's interaction manager: a quick move puts the stack in the first empty slot on the other side.
package net.minecraft;

public class class_636 {
    /**
     * This stub ignores button and action and sends no packet, unlike Minecraft.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        class_1735 from = player.handler.field_7761.get(slotId);
        for (class_1735 to : player.handler.field_7761) {
            if (to.field_7871 instanceof class_1661 != from.field_7871 instanceof class_1661 && !to.method_7681()) {
                to.field_7871.stacks[to.index] = from.field_7871.stacks[from.index];
                from.field_7871.stacks[from.index] = null;
                return;
            }
        }
    }
}
