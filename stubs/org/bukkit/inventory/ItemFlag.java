// Stand-in for the server API's item flags.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ATTRIBUTES
}
