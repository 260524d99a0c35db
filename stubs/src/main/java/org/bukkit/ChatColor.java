// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return Pattern.compile(Pattern.quote("" + altColorChar) + "(?i)([0-9a-fk-or])")
                .matcher(text).replaceAll(m -> "§" + m.group(1).toLowerCase());
    }
}
