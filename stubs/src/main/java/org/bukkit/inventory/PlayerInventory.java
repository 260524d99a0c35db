// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;

public class PlayerInventory extends ArrayList<ItemStack> {

    public void addItem(ItemStack... items) {
        // Appends without stacking or slot limits.
        addAll(Arrays.asList(items));
    }
}
