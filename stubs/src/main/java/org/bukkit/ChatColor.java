// Stand-in for Bukkit's ChatColor: the colours Main uses and the translation of colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    // Each prints as the section sign and its code in "f4l8"
    WHITE, DARK_RED, BOLD, DARK_GRAY;

    @Override
    public String toString() {
        return "\u00A7" + "f4l8".charAt(ordinal());
    }

    // altColorChar before a colour or format code becomes the section sign
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
