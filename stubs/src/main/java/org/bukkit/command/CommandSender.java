// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {

    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        // Prints to standard output instead of delivering chat.
        System.out.println("To " + name + ": " + message);
    }
}
