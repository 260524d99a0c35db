// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {

    private File configFile;
    private YamlConfiguration config;

    public final void init(File dataFolder) {
        configFile = new File(dataFolder, "config.yml");
        // No defaults come from the jar's config.yml, unlike Bukkit's getConfig.
        config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
    }

    public void onEnable() {
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            config.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
