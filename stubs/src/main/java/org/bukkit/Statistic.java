// Stand-in for Bukkit's Statistic: the statistics Main reads.
package org.bukkit;

public enum Statistic {
    PLAYER_KILLS, DEATHS, DAMAGE_DEALT
}
