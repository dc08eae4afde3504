/*
 * Answers the stats command with a player's kills, deaths, kill/death ratio and damage dealt.
 * onEnable registers config defaults for a message tag and two colours. onCommand reads those
 * settings each time it formats a line, and every line goes out through sendMessage, which puts
 * the colour-translated tag in front. With no arguments the sender sees their own statistics in
 * the configured colours; with a name argument they see an online player's statistics in fixed
 * colours.
 */
package me.s1ant.statisticsplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Values use '&' colour codes, which translateAlternateColorCodes turns into real colour
        // codes when messages are built.
        getConfig().addDefault("tag", "&c&lServer");
        getConfig().addDefault("titlecolor", "&c");
        getConfig().addDefault("valuecolor", "&e");
        saveConfig();
    }
    /**
     * Only the tag is translated here, so callers must pass s already coloured.
     */
    public void sendMessage(Player p, String s) {
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("tag")) + s);
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("stats")) {
            // Only player senders get a reply; a console sender falls through and sees nothing.
            if (sender instanceof Player) {

                if(args.length == 0) {
                    Player p = (Player) sender;
                    int deaths = p.getStatistic(Statistic.DEATHS);
                    // With no deaths yet, the ratio is the kill count
                    double kdr = deaths == 0 ? p.getStatistic(Statistic.PLAYER_KILLS) : (double) p.getStatistic(Statistic.PLAYER_KILLS) / deaths;

                    sendMessage(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("titlecolor") + "Player" + ChatColor.WHITE + ": " + getConfig().getString("valuecolor") + " " + p.getDisplayName()));
                    sendMessage(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("titlecolor") + "Kills" + ChatColor.WHITE + ": " + getConfig().getString("valuecolor") + " " + p.getStatistic(Statistic.PLAYER_KILLS)));
                    sendMessage(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("titlecolor") + "Deaths" + ChatColor.WHITE + ": " + getConfig().getString("valuecolor") + " " + p.getStatistic(Statistic.DEATHS)));
                    sendMessage(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("titlecolor") + "Kill/Death Ratio" + ChatColor.WHITE + ": " + getConfig().getString("valuecolor") + " " + kdr));
                    sendMessage(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("titlecolor") + "Damage Dealt" + ChatColor.WHITE + ": " + getConfig().getString("valuecolor") + " " + p.getStatistic(Statistic.DAMAGE_DEALT)));
                }
                else if (args.length >= 1) {
                    // Only the first argument is used as the name; any further arguments are
                    // ignored.
                    Player p = Bukkit.getPlayer(args[0]);
                    if (p == null) {
                        Player senderr = (Player) sender;
                        // The empty string makes this String concatenation, because two ChatColor
                        // values cannot be added directly.
                        sendMessage(senderr, ChatColor.DARK_RED + "" + ChatColor.BOLD + "Player is not Online.");
                    }
                    else if (p != null) {
                        Player senderr = (Player) sender;
                        int deaths = p.getStatistic(Statistic.DEATHS);
                        // With no deaths yet, the ratio is the kill count
                        double kdr = deaths == 0 ? p.getStatistic(Statistic.PLAYER_KILLS) : (double) p.getStatistic(Statistic.PLAYER_KILLS) / deaths;

                        // These lines use fixed dark gray values and ignore the configured
                        // colours.
                        sendMessage(senderr, "Player: " + ChatColor.DARK_GRAY + p.getDisplayName());
                        sendMessage(senderr, "Kills: " + ChatColor.DARK_GRAY + p.getStatistic(Statistic.PLAYER_KILLS));
                        sendMessage(senderr, "Deaths: " + ChatColor.DARK_GRAY + p.getStatistic(Statistic.DEATHS));
                        sendMessage(senderr, "Kill Death Ratio: " + ChatColor.DARK_GRAY + kdr);
                        sendMessage(senderr, "Damage Dealt: " + ChatColor.DARK_GRAY + p.getStatistic(Statistic.DAMAGE_DEALT));
                    }
                }

            }
        }
        // Returning true keeps Bukkit from printing the command's usage message in every case.
        return true;

    }

}
