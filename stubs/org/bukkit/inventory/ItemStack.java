// Stand-in for the server API's item stack: type, amount, display name, lore, flags and NBT tags.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.bukkit.Material;

public class ItemStack {
    public String name;
    public List<String> lore = new ArrayList<>();
    public Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    public Map<String, String> tags = new LinkedHashMap<>();
    private final Material type;
    private int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isSimilar(ItemStack o) {
        return o != null && type == o.type && Objects.equals(name, o.name) && lore.equals(o.lore)
                && flags.equals(o.flags) && tags.equals(o.tags);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.name = name;
        copy.lore.addAll(lore);
        copy.flags.addAll(flags);
        copy.tags.putAll(tags);
        return copy;
    }

    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", type.name());
        // The amount is always written here, while the server's serialize leaves it out when it is
        // 1 and keeps name, lore and flags in an item meta entry.
        map.put("amount", amount);
        map.put("name", name);
        map.put("lore", new ArrayList<>(lore));
        map.put("flags", flags.stream().map(Enum::name).collect(Collectors.toList()));
        map.put("tags", new LinkedHashMap<>(tags));
        return map;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> map) {
        ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
        item.name = (String) map.get("name");
        item.lore.addAll((List<String>) map.get("lore"));
        ((List<String>) map.get("flags")).forEach(f -> item.flags.add(ItemFlag.valueOf(f)));
        item.tags.putAll((Map<String, String>) map.get("tags"));
        return item;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (name == null ? "" : " name=" + name) + (lore.isEmpty() ? "" : " lore=" + lore)
                + (tags.isEmpty() ? "" : " tags=" + tags);
    }
}
