// Replacement for the core library's money API: each player's balance kept in memory.
package com.elmevik.dppc.api.essentials;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class MoneyAPI {
    private static final Map<String, Double> BALANCES = new HashMap<>();

    public static double getMoney(Player p) {
        return BALANCES.getOrDefault(p.getName(), 0.0);
    }

    public static void setMoney(Player p, double amount) {
        BALANCES.put(p.getName(), amount);
    }

    public static boolean hasEnoughMoney(Player p, double amount) {
        return getMoney(p) >= amount;
    }

    public static void takeMoney(Player p, double amount) {
        setMoney(p, getMoney(p) - amount);
    }
}
