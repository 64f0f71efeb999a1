// Replacement for the core library's item builder.
package com.elmevik.dppc.builder.itemstack;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class ItemStackBuilder {
    private final ItemStack item;

    private ItemStackBuilder(ItemStack item) {
        this.item = item;
    }

    public static ItemStackBuilder of(Material type) {
        return new ItemStackBuilder(new ItemStack(type, 1));
    }

    public static ItemStackBuilder from(ItemStack item) {
        return new ItemStackBuilder(item.clone());
    }

    public ItemStackBuilder name(String name) {
        item.name = name;
        return this;
    }

    public ItemStackBuilder addFlags(ItemFlag... flags) {
        item.flags.addAll(List.of(flags));
        return this;
    }

    public ItemStackBuilder lore(String... lore) {
        item.lore = new ArrayList<>(List.of(lore));
        return this;
    }

    public ItemStack build() {
        return item;
    }
}
