/*
 * Plugin entry point that keeps its instance and its reinforcement store in static fields so the
 * command and listener classes can reach them. The constructor sets the instance, onLoad fills the
 * String-keyed container of Reinforcement records, onEnable registers the /dpir command and the
 * GUI listener and reads the money setting, and onDisable saves all data.
 */
package com.elmevik.dpir;

import com.elmevik.dpir.commands.DPIRCommand;
import com.elmevik.dpir.events.DPIREvent;
import com.elmevik.dpir.obj.Reinforcement;
import com.elmevik.dppc.data.DPlugin;
import com.elmevik.dppc.data.DataContainer;
import com.elmevik.dppc.data.DataType;
import com.elmevik.dppc.utils.PluginUtil;

public class ItemReinforcement extends DPlugin {
    public static ItemReinforcement plugin;
    public static DataContainer<String, Reinforcement> data;
    public static int requireMoney = 50000;

    public ItemReinforcement() {
        super(false);
        // Assigned before init() runs, so the static instance is already set while it executes.
        plugin = this;
        init();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoad() {
        data = (DataContainer<String, Reinforcement>) loadDataContainer(new DataContainer<>(this, DataType.CUSTOM, "data"), Reinforcement.class);
        PluginUtil.addPlugin(plugin, 30016);
    }

    @Override
    public void onEnable() {
        // Must run after onLoad has filled data, because several subcommands read data.keySet()
        // while they are declared; Bukkit calls onLoad before onEnable.
        DPIRCommand.init();
        plugin.getServer().getPluginManager().registerEvents(new DPIREvent(), plugin);
        // Falls back to 50000, the field's initial value, when Settings.RequireMoney is absent;
        // the reload subcommand repeats this same read.
        requireMoney = plugin.getConfig().getInt("Settings.RequireMoney", 50000);
    }

    @Override
    public void onDisable() {
        saveAllData();
    }
}
