/*
 * Routes events from this plugin's own DInventory GUIs to DPIRFunction, using the inventory
 * channel to tell the screens apart. When a GUI closes, channel 0 goes to returnItems and channels
 * 1 to 4 go to the four save methods. Clicks are handled only on channel 0: a click on an item
 * tagged dpir_reinforcebutton is cancelled and runs reinforce, and any other click schedules
 * updateLore for the next tick.
 */
package com.elmevik.dpir.events;

import com.elmevik.dpir.ItemReinforcement;
import com.elmevik.dpir.functions.DPIRFunction;
import com.elmevik.dppc.api.inventory.DInventory;
import com.elmevik.dppc.events.dinventory.DInventoryClickEvent;
import com.elmevik.dppc.events.dinventory.DInventoryCloseEvent;
import com.elmevik.dppc.utils.NBT;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class DPIREvent implements Listener {

    @EventHandler
    public void onInventoryClose(DInventoryCloseEvent e) {
        DInventory inv = e.getDInventory();
        // Inventories owned by other handlers are skipped, so other plugins' DInventory screens
        // never reach DPIRFunction.
        if (!inv.isValidHandler(ItemReinforcement.plugin)) {
            return;
        }
        Player p = (Player) e.getPlayer();
        // The channel tells which GUI was closed
        switch (inv.getChannel()) {
            // A channel outside 0 to 4 matches no case and the close event does nothing.
            case 0:
                DPIRFunction.returnItems(p, inv);
                break;
            case 1:
                DPIRFunction.saveRequirement(p, inv);
                break;
            case 2:
                DPIRFunction.saveResult(p, inv);
                break;
            case 3:
                DPIRFunction.saveReinforcementStoneItem(p, inv);
                break;
            case 4:
                DPIRFunction.saveDestroyProtectionItem(p, inv);
                break;
        }
    }

    @EventHandler
    public void onInventoryClick(DInventoryClickEvent e) {
        DInventory inv = e.getDInventory();
        if (!inv.isValidHandler(ItemReinforcement.plugin) || !inv.isValidChannel(0)) {
            return;
        }
        ItemStack current = e.getCurrentItem();
        if (NBT.hasTagKey(current, "dpir_reinforcebutton")) {
            e.setCancelled(true);
            DPIRFunction.reinforce((Player) e.getWhoClicked(), inv);
            return;
        }
        // Refresh the lore on the next tick, after the click has been applied
        Bukkit.getScheduler().runTask(ItemReinforcement.plugin, () -> DPIRFunction.updateLore(inv, (Player) e.getWhoClicked()));
    }
}
