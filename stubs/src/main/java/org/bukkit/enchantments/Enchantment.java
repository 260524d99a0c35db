// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
    DURABILITY;

    public static Enchantment getByName(String name) {
        return valueOf(name);
    }
}
