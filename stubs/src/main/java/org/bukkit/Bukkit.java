// Stand-in for the Bukkit server: it enables a plug-in and runs typed commands.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static final CommandSender console = new CommandSender("CONSOLE");

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command cmd = getPluginCommand(words[0]);
        if (cmd == null) {
            // Unknown names, vanilla commands included, are only printed here; Bukkit would run
            // them or report an unknown command.
            System.out.println("Server runs: " + line);
        } else {
            cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void enable(ClassLoader loader, File plugins) throws Exception {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml")));
        for (String name : yml.getConfigurationSection("commands").getKeys(false)) {
            commands.put(name, new Command(name, yml.getString("commands." + name + ".usage")));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(plugins, yml.getString("name")));
        plugin.onEnable();
    }

    // Arguments: the plug-in's jar, a player's name and permissions.
    public static void main(String[] args) throws Exception {
        enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Bukkit.class.getClassLoader()), new File("plugins"));
        Player player = new Player(args[1], Arrays.copyOfRange(args, 2, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            dispatchCommand(line.startsWith("/") ? player : console, line.replaceFirst("^/", ""));
            System.out.println(player.getName() + "'s inventory: " + player.getInventory());
        }
    }
}
