// Replacement for the core library's GUI click event; it starts cancelled on items tagged dppc_clickcancel.
package com.elmevik.dppc.events.dinventory;

import com.elmevik.dppc.api.inventory.DInventory;
import com.elmevik.dppc.utils.NBT;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DInventoryClickEvent {
    private final Player player;
    private final DInventory inventory;
    private final int slot;
    private boolean cancelled;

    public DInventoryClickEvent(Player player, DInventory inventory, int slot) {
        this.player = player;
        this.inventory = inventory;
        this.slot = slot;
        this.cancelled = NBT.hasTagKey(getCurrentItem(), "dppc_clickcancel");
    }

    public DInventory getDInventory() {
        return inventory;
    }

    public Player getWhoClicked() {
        return player;
    }

    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
