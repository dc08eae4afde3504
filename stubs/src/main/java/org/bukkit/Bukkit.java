// Stand-in for Bukkit's Bukkit, and a server that loads the plug-in and runs lines of input.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public static Player getPlayer(String name) {
        // Only an exact, case-insensitive name matches in this stub, unlike Bukkit's server, which
        // also falls back to a player whose name starts with the given text.
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.loadConfig((String) description.get("name"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // join NAME KILLS DEATHS DAMAGE, or SENDER COMMAND ARGS...
            String[] words = in.nextLine().trim().split("\\s+");
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], Arrays.stream(words, 2, 5).mapToInt(Integer::parseInt).toArray()));
            } else if (words.length > 1 && ((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
                CommandSender sender = words[0].equals("console") ? System.out::println : getPlayer(words[0]);
                plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
