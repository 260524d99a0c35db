/*
 * Handles the kit and kits commands for players. For kit, it looks up the named kit in the plugin
 * configuration, builds each listed item with its display name, lore and enchantments, and adds
 * the items to the player's inventory. It then runs the kit's commands from the console. For kits,
 * it prints the list of kit names. Both the kit names and the configuration come from the Main
 * instance, so Main.onEnable must have run first to fill kitNames.
 */
package me.BrineNor.easykits;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitCommand implements CommandExecutor {

    private static KitCommand instance;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command block senders are turned away because a kit goes into a player
        // inventory.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Not a player");
            return true;
        }
        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("kit")) {
            if(args.length == 0) {
                p.sendMessage("Please type a kit");
                return true;
            }
            if(args.length == 1) {
                // Matching is exact and case-sensitive, since kitNames holds the keys as they are
                // written under Kits.
                if(!Main.getInstance().kitNames.contains(args[0])) {
                    p.sendMessage("Kit does not exist");
                    return true;
                }
                // Each kit has its own permission node, for example kit Default needs
                // Kits.Default.
                if(!p.hasPermission("Kits." + args[0])) {
                    p.sendMessage("No permission");
                    return true;
                }
                String kitName = args[0];

                // When the kit has no Content section the loop runs over an empty list, so only
                // the kit's commands are run.
                for(String itemKey : Main.getInstance().getConfig().isConfigurationSection("Kits." + kitName + ".Content") ? Main.getInstance().getConfig().getConfigurationSection("Kits." + kitName + ".Content").getKeys(false) : List.<String>of()) {
                    //Skip entries in the Content section whose key is null
                    if(itemKey != null) {
                        // Each item key names a subsection holding ItemID (a Material name such as
                        // IRON_HELMET), Amount and DataValue; the data value is narrowed to a
                        // byte.
                        ItemStack stack = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getString("Kits." + kitName + ".Content." + itemKey + ".ItemID")), Main.getInstance().getConfig().getInt("Kits." + kitName + ".Content." + itemKey + ".Amount"), (byte) Main.getInstance().getConfig().getInt("Kits." + kitName + ".Content." + itemKey + ".DataValue"));
                        ItemMeta meta = stack.getItemMeta();
                        // A missing DisplayName defaults to empty, and & codes such as &c become
                        // chat colours.
                        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Kits." + kitName + ".Content." + itemKey + ".DisplayName", "")));
                        List<String> lore = new ArrayList<>();
                        for(String loreStr : Main.getInstance().getConfig().getStringList("Kits." + kitName + ".Content." + itemKey + ".Lore")) {
                            lore.add(ChatColor.translateAlternateColorCodes('&', loreStr));
                        }
                        meta.setLore(lore);
                        for(String enchStr : Main.getInstance().getConfig().getStringList("Kits." + kitName + ".Content." + itemKey + ".Enchantments")) {
                            // Each entry has the form NAME:LEVEL, so DURABILITY:1 gives the
                            // enchantment named DURABILITY at level 1; passing true lets the level
                            // go past the enchantment's normal maximum.
                            String[] ench = enchStr.split(":");
                            meta.addEnchant(Enchantment.getByName(ench[0]), Integer.parseInt(ench[1]), true);
                        }
                        stack.setItemMeta(meta);
                        p.getInventory().addItem(stack);
                    }
                }
                // Commands run as the console after the items are given, with {player} replaced by
                // the sender's name, so give {player} diamond 1 targets the sender.
                for(String cmdStr : Main.getInstance().getConfig().getStringList("Kits." + kitName + ".Commands")) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmdStr.replace("{player}", p.getName()));
                }
                return true;
            }
        }
        if(cmd.getName().equalsIgnoreCase("kits")) {
            sender.sendMessage("Kits » " + Main.getInstance().kitNames.toString());
            return true;
        }
        // Reached when kit gets two or more arguments; returning false makes Bukkit send the
        // command's usage message.
        return false;
    }

    public static void setInstance() {
        instance = new KitCommand();
    }

    public static KitCommand getInstance() {
        return instance;
    }
}
