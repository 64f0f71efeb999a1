// Stand-in for a game server: loads the plug-in and does the host's part for commands, GUI clicks and ticks.
package org.bukkit;

import com.elmevik.dppc.api.inventory.DInventory;
import com.elmevik.dppc.builder.command.CommandBuilder;
import com.elmevik.dppc.events.dinventory.DInventoryClickEvent;
import com.elmevik.dppc.events.dinventory.DInventoryCloseEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public final Map<String, CommandBuilder> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private JavaPlugin plugin;

    public Server() {
        // Each new Server replaces the static server. Real Bukkit sets its server once and throws
        // on a second setServer.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public void load() throws ReflectiveOperationException {
        String main = (String) JavaPlugin.description().get("main");
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
    }

    public void disable() {
        plugin.onDisable();
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        CommandBuilder command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.dispatch(sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public List<String> complete(String line) {
        String[] words = line.split(" ", -1);
        CommandBuilder command = commands.get(words[0]);
        return command == null || words.length < 2 ? List.of() : command.complete(Arrays.copyOfRange(words, 1, words.length));
    }

    public void click(Player player, int slot, Integer playerSlot) {
        DInventory inv = (DInventory) player.openInventory;
        DInventoryClickEvent event = new DInventoryClickEvent(player, inv, slot);
        pluginManager.callEvent(event);
        if (!event.isCancelled() && playerSlot != null) {
            ItemStack item = inv.getItem(slot);
            inv.setItem(slot, player.getInventory().getItem(playerSlot));
            player.getInventory().setItem(playerSlot, item);
        }
        // Each click advances the scheduler by one tick, so time passes here only on clicks. A
        // real server ticks on its own clock.
        scheduler.tick();
    }

    public void close(Player player) {
        pluginManager.callEvent(new DInventoryCloseEvent(player, (DInventory) player.openInventory));
        player.openInventory = null;
    }
}
