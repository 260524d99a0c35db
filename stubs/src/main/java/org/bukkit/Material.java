// Stand-in for Bukkit's Material: a few item types.
package org.bukkit;

public enum Material {
    APPLE, BREAD, IRON_HELMET, IRON_SWORD;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
