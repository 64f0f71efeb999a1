// Replacement for the core library's GUI close event.
package com.elmevik.dppc.events.dinventory;

import com.elmevik.dppc.api.inventory.DInventory;
import org.bukkit.entity.Player;

public class DInventoryCloseEvent {
    private final Player player;
    private final DInventory inventory;

    public DInventoryCloseEvent(Player player, DInventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    public DInventory getDInventory() {
        return inventory;
    }

    public Player getPlayer() {
        return player;
    }
}
