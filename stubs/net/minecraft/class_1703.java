// Stand-in for Minecraft's screen handler: the slots of its inventories.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;

    public class_1703(int syncId, class_1263... inventories) {
        field_7763 = syncId;
        for (class_1263 inventory : inventories) {
            for (int i = 0; i < inventory.stacks.length; i++) field_7761.add(new class_1735(inventory, i, field_7761.size()));
        }
    }
}
