// Stand-in for the core library's plug-in registry: nothing here reads it, so registering does nothing.
package com.elmevik.dppc.utils;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginUtil {
    public static void addPlugin(JavaPlugin plugin, int id) {
    }
}
