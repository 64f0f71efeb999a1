// Replacement for the core library's GUI inventory: title, owner plug-in, channel, attached object and page tools.
package com.elmevik.dppc.api.inventory;

import java.util.Arrays;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class DInventory extends Inventory {
    private final String title;
    private final JavaPlugin plugin;
    private Object obj;
    private int channel;
    private ItemStack[] pageTools = new ItemStack[9];
    private ItemStack[] page = new ItemStack[0];

    public DInventory(String title, int size, JavaPlugin plugin) {
        super(size);
        this.title = title;
        this.plugin = plugin;
    }

    public DInventory(String title, int size, boolean usePage, boolean flag, JavaPlugin plugin) {
        this(title, size, plugin);
    }

    public String getTitle() {
        return title;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isValidChannel(int channel) {
        return this.channel == channel;
    }

    public boolean isValidHandler(JavaPlugin plugin) {
        return this.plugin == plugin;
    }

    public void openInventory(Player p) {
        p.openInventory = this;
    }

    public ItemStack[] getPageTools() {
        return pageTools;
    }

    public void setPageTools(ItemStack[] pageTools) {
        this.pageTools = pageTools;
    }

    public void applyChanges() {
        page = new ItemStack[getSize() - 9];
        Arrays.setAll(page, this::getItem);
    }

    public void update() {
        for (int i = 0; i < getSize(); i++) {
            setItem(i, i < page.length ? page[i] : pageTools[i - page.length]);
        }
    }
}
