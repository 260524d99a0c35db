/*
 * Plugin entry point that, on enable, stores itself for static access and makes sure the
 * configuration has a Kits section with a sample Default kit. It then registers the kit and kits
 * executors and caches the kit names read from the configuration. KitCommand reads kitNames and
 * the configuration through getInstance, so the name list matches the file only as it was loaded
 * at enable time.
 */
package me.BrineNor.easykits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main main;
    /**
     * Top-level keys under Kits, filled once in onEnable.
     */
    public List<String> kitNames;

    @Override
    public void onEnable() {
        // Set first so that getInstance works for everything called below.
        main = this;
        KitCommand.setInstance();

        kitNames = new ArrayList<>();

        checkConfig();
        getConfig().options().copyDefaults(true);

        getCommand("kit").setExecutor(new KitCommand());
        getCommand("kits").setExecutor(new KitCommand());

        // Runs after checkConfig, which creates Kits when it is missing, so the section is present
        // here.
        for(String kitName : getConfig().getConfigurationSection("Kits").getKeys(false)) {
            kitNames.add(kitName);
        }
    }

    private void checkConfig() {
        if(!getConfig().contains("Kits")) {
            getConfig().createSection("Kits");
            getConfig().createSection("Kits.Default");
            getConfig().createSection("Kits.Default.Commands");
            getConfig().createSection("Kits.Default.Content");
            getConfig().createSection("Kits.Default.Content.0");
            getConfig().createSection("Kits.Default.Content.0.DisplayName");
            getConfig().createSection("Kits.Default.Content.0.ItemID");
            getConfig().createSection("Kits.Default.Content.0.DataValue");
            getConfig().createSection("Kits.Default.Content.0.Amount");
            getConfig().createSection("Kits.Default.Content.0.Lore");
            getConfig().createSection("Kits.Default.Content.0.Enchantments");

            // These values replace the placeholder sections created above, while Lore and Commands
            // keep their empty sections.
            getConfig().set("Kits.Default.Content.0.DisplayName", "&c&lConfig not set-up");
            getConfig().set("Kits.Default.Content.0.ItemID", "IRON_HELMET");
            getConfig().set("Kits.Default.Content.0.DataValue", 0);
            getConfig().set("Kits.Default.Content.0.Amount", 1);
            getConfig().set("Kits.Default.Content.0.Enchantments", Arrays.asList("DURABILITY:1"));
        }
        // Saves on every enable, whether or not the default kit was just written.
        saveConfig();
    }

    public static Main getInstance() {
        return main;
    }

    /**
     * Turns & colour codes into chat colours, for example &c into red.
     */
    public String color(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
