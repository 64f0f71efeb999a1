// Stand-in for the server API's item types: those the plug-in uses and a few to give at the console.
package org.bukkit;

public enum Material {
    GRAY_STAINED_GLASS_PANE, SMITHING_TABLE, IRON_SWORD, DIAMOND_SWORD, NETHERITE_SWORD, AMETHYST_SHARD, EMERALD, NETHER_STAR
}
