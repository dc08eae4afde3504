// Stand-in for Bukkit's Player: an online player with fixed statistics, in the order of Statistic.
package org.bukkit.entity;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;

public record Player(String name, int[] statistics) implements CommandSender {
    public String getDisplayName() {
        return name;
    }

    public int getStatistic(Statistic statistic) {
        return statistics[statistic.ordinal()];
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
