// Replacement for the core library's NBT helper: string tags kept on the item stack.
package com.elmevik.dppc.utils;

import org.bukkit.inventory.ItemStack;

public class NBT {
    public static void setStringTag(ItemStack item, String key, String value) {
        item.tags.put(key, value);
    }

    public static boolean hasTagKey(ItemStack item, String key) {
        return item != null && item.tags.containsKey(key);
    }
}
