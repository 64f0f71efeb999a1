// Stand-in for the server API's world: keeps the items dropped into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> dropped = new ArrayList<>();

    public void dropItem(Location location, ItemStack item) {
        dropped.add(item.clone());
    }
}
