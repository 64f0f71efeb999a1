// Stand-in for a server console: one player types lines that become Server calls.
package org.bukkit;

import com.elmevik.dppc.api.essentials.MoneyAPI;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
    private static final String HELP = "inputs: /<command> | console <command> | tab <partial line> | give <MATERIAL> [amount]"
            + " | money [amount] | op | deop | click <slot> [inventory slot] | close | inv | gui | stop";

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Player player = new Player("Player", true);
        CommandSender console = new CommandSender("CONSOLE", true);
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            System.out.println("> " + line);
            String[] w = line.trim().split(" +");
            String rest = line.replaceFirst("^\\s*\\S+\\s?", "");
            try {
                if (w[0].startsWith("/")) {
                    server.dispatch(player, line.trim().substring(1));
                } else if (w[0].equals("console")) {
                    server.dispatch(console, rest);
                } else if (w[0].equals("tab")) {
                    System.out.println(server.complete(rest.replaceFirst("^/", "")));
                } else if (w[0].equals("give") && w.length > 1) {
                    // Only the eight names in the Material stub are accepted here, unlike Bukkit's
                    // Material, which lists every item type.
                    player.getInventory().addItem(new ItemStack(Material.valueOf(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1));
                } else if (w[0].equals("money")) {
                    if (w.length > 1) {
                        MoneyAPI.setMoney(player, Double.parseDouble(w[1]));
                    }
                    System.out.println("money: " + MoneyAPI.getMoney(player));
                } else if (w[0].equals("op") || w[0].equals("deop")) {
                    // In this stub hasPermission returns op alone, so deop fails every permission
                    // check; Bukkit also weighs permission defaults and attachments.
                    player.op = w[0].equals("op");
                } else if (w[0].matches("click|close|gui") && player.openInventory == null) {
                    System.out.println("no GUI is open");
                } else if (w[0].equals("click") && w.length > 1) {
                    server.click(player, Integer.parseInt(w[1]), w.length > 2 ? Integer.valueOf(w[2]) : null);
                } else if (w[0].equals("close")) {
                    server.close(player);
                } else if (w[0].equals("inv")) {
                    print(player.getInventory());
                    // Bukkit's World keeps no such list; the World stub records each dropped item.
                    System.out.println("dropped: " + player.getWorld().dropped);
                } else if (w[0].equals("gui")) {
                    print(player.openInventory);
                } else {
                    System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        server.disable();
    }

    private static void print(Inventory inv) {
        if (inv instanceof com.elmevik.dppc.api.inventory.DInventory d) {
            System.out.println("title: " + d.getTitle());
        }
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) != null) {
                System.out.println(i + ": " + inv.getItem(i));
            }
        }
    }
}
