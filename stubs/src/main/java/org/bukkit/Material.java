// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    APPLE, BREAD, IRON_HELMET;

    public static Material getMaterial(String name) {
        return valueOf(name);
    }
}
