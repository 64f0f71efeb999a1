package com.elmevik.dpir;

import com.elmevik.dppc.api.essentials.MoneyAPI;
import com.elmevik.dppc.api.inventory.DInventory;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;

/** Starts the plug-in in a fresh plugins/ folder the way the host does, and acts as one player. */
abstract class PluginTestBase {
    static final File DATA = new File("plugins/ItemReinforcement");
    Server server;
    Player player = new Player("Steve", true);

    @BeforeEach
    void start() throws Exception {
        if (Files.exists(Path.of("plugins"))) {
            try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
                paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        MoneyAPI.setMoney(player, 0);
        restart();
    }

    void restart() throws ReflectiveOperationException {
        if (server != null) {
            server.disable();
        }
        server = new Server();
        server.load();
    }

    void run(String line) {
        server.dispatch(player, line);
    }

    String last() {
        return player.messages.get(player.messages.size() - 1);
    }

    DInventory gui() {
        return (DInventory) player.openInventory;
    }

    /** Puts a new item into the editor that the command opens, through inventory slot 0, and closes it. */
    void edit(String command, Material type) {
        player.getInventory().setItem(0, new ItemStack(type, 1));
        run(command);
        server.click(player, 13, 0);
        server.close(player);
    }

    /** Defines "sword" (iron sword to diamond sword) and the stone and protection items, through the editors. */
    void define(int stones, double success, double destroy) {
        run("dpir create sword");
        edit("dpir setrequirement sword", Material.IRON_SWORD);
        edit("dpir setresult sword", Material.DIAMOND_SWORD);
        edit("dpir setreinforcementstoneitem", Material.AMETHYST_SHARD);
        edit("dpir setdestroyprotectionitem", Material.NETHER_STAR);
        run("dpir setstonerequirement sword " + stones);
        run("dpir setsuccesschance sword " + success);
        run("dpir setdestroychance sword " + destroy);
    }

    /** Opens the GUI and puts an iron sword into slot 10, the given stones into 13 and a protection item into 4. */
    void fill(int stones, boolean protect) {
        player.getInventory().setItem(0, new ItemStack(Material.IRON_SWORD, 1));
        for (int i = 0; i < stones; i++) {
            run("dpir getreinforcementstoneitem");
        }
        if (protect) {
            run("dpir getdestroyprotectionitem");
        }
        run("dpir open");
        server.click(player, 10, 0);
        server.click(player, 13, 1);
        if (protect) {
            server.click(player, 4, 2);
        }
    }

    String slots() {
        return IntStream.of(4, 10, 13, 16).mapToObj(i -> String.valueOf(gui().getItem(i))).toList().toString();
    }
}
