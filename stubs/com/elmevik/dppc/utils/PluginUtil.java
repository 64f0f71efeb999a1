// Replacement for the core library's plug-in registry: keeps each plug-in with its number.
package com.elmevik.dppc.utils;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginUtil {
    private static final Map<JavaPlugin, Integer> PLUGINS = new HashMap<>();

    public static void addPlugin(JavaPlugin plugin, int id) {
        PLUGINS.put(plugin, id);
    }
}
