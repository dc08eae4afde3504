// Stand-in for Bukkit's JavaPlugin: the calls a server makes and the plug-in's config.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Config config = new Config();
    private Path configFile;

    // Called by the server before onEnable
    public void loadConfig(String name) throws IOException {
        configFile = Path.of("plugins", name, "config.yml");
        // Unlike Bukkit, a config.yml bundled in the plugin jar is not loaded as defaults.
        Map<String, Object> values = Files.exists(configFile) ? new Yaml().load(Files.readString(configFile)) : null;
        if (values != null) {
            config.values.putAll(values);
        }
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public Config getConfig() {
        return config;
    }

    // Writes the config's own values, not its defaults
    public void saveConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            Files.writeString(configFile, new Yaml().dump(config.values));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static class Config {
        private final Map<String, Object> values = new HashMap<>();
        private final Map<String, Object> defaults = new HashMap<>();

        public void addDefault(String path, Object value) {
            defaults.put(path, value);
        }

        public String getString(String path) {
            // A dotted path is one flat key here, not a nested section as in Bukkit.
            Object value = values.getOrDefault(path, defaults.get(path));
            return value == null ? null : value.toString();
        }
    }
}
