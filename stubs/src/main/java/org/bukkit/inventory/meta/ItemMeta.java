// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private String enchants = "";

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public void addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // The flag is ignored; Bukkit enforces level limits when it is false.
        enchants += " " + ench + ":" + level;
    }

    @Override
    public String toString() {
        return "named " + displayName + ", lore " + lore + enchants;
    }
}
