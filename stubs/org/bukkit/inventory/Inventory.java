// Stand-in for the server API's inventory: a fixed number of slots holding copies of the stacks put in.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private final ItemStack[] slots;

    public Inventory(int size) {
        slots = new ItemStack[size];
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        ItemStack item = slots[slot];
        return item == null || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item == null ? null : item.clone();
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack item) {
        for (ItemStack slot : slots) {
            if (slot != null && slot.getAmount() > 0 && slot.isSimilar(item)) {
                // The whole amount joins the first similar stack with no size cap, unlike the
                // server, which fills stacks only up to their maximum and spreads the rest.
                slot.setAmount(slot.getAmount() + item.getAmount());
                return new HashMap<>();
            }
        }
        for (int i = 0; i < slots.length; i++) {
            if (getItem(i) == null) {
                setItem(i, item);
                return new HashMap<>();
            }
        }
        HashMap<Integer, ItemStack> left = new HashMap<>();
        left.put(0, item);
        return left;
    }
}
