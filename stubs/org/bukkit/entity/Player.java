// Stand-in for the server API's player: a command sender with 36 inventory slots and an open inventory.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private final Inventory inventory = new Inventory(36);
    public Inventory openInventory;

    public Player(String name, boolean op) {
        super(name, op);
    }

    public Inventory getInventory() {
        return inventory;
    }
}
