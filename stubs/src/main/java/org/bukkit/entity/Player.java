// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    private final List<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, String... permissions) {
        super(name);
        this.permissions = List.of(permissions);
    }

    public boolean hasPermission(String node) {
        // Exact list match; Bukkit also applies op status and permission defaults.
        return permissions.contains(node);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
