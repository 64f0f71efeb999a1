/*
 * Covers the outcomes of pressing the reinforce button in slot 22: a destroy roll with and without
 * the protection item, and each check that refuses a press without touching the slots or the
 * balance. Every test sets up "sword" with define() and fills the GUI with fill().
 */
package com.elmevik.dpir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elmevik.dppc.api.essentials.MoneyAPI;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The rules that a press of the reinforce button rests on. */
class ReinforceRulesTest extends PluginTestBase {

    @Test
    void aFailedDestroyRollTakesTheItemUnlessProtected() {
        // With 0% success and 100% destroy, every press fails and the destroy roll always hits;
        // each press uses 1 stone.
        define(1, 0, 100);
        MoneyAPI.setMoney(player, 100000);
        fill(2, true);
        gui().getItem(10).setAmount(2);
        server.click(player, 22, null);
        // The first press uses the protection item and one stone (2 becomes 1), and both swords
        // survive.
        assertEquals("[null, IRON_SWORD x2, AMETHYST_SHARD x1 tags={dpir_reinforcementstone=true}, null]", slots());
        server.click(player, 22, null);
        // The second press has no protection, so one sword is lost; two presses at 50000 each
        // bring 100000 down to 0.
        assertEquals("[null, IRON_SWORD x1, null, null]", slots());
        assertEquals(0, MoneyAPI.getMoney(player));
    }

    @Test
    void refusedPressesLeaveSlotsAndMoneyAlone() {
        define(3, 100, 0);
        fill(3, false);
        assertRefused("강화 비용이 부족합니다");
        MoneyAPI.setMoney(player, 50000);
        // No matching requirement in 10, a result already in 16, stones without the tag in 13.
        int[] refusals = {10, 16, 13};
        player.getInventory().setItem(5, new ItemStack(Material.NETHERITE_SWORD, 1));
        player.getInventory().setItem(6, new ItemStack(Material.EMERALD, 1));
        player.getInventory().setItem(7, new ItemStack(Material.AMETHYST_SHARD, 3));
        for (int i = 0; i < refusals.length; i++) {
            // Each pass swaps a wrong item from player slot 5, 6 or 7 into the GUI, expects a
            // refusal, then swaps the items back with the same click.
            server.click(player, refusals[i], 5 + i);
            assertRefused("올바르지 않습니다");
            server.click(player, refusals[i], 5 + i);
        }
        run("dpir setstonerequirement sword 4");
        // Raising the need to 4 while 3 stones are present leaves only the stone check failing.
        assertRefused("강화석이 부족합니다");
    }

    /**
     * Records the four slots and the balance, presses the button, then requires both to be
     * unchanged; the newest chat line is the failure message.
     */
    private void assertRefused(String message) {
        String before = slots();
        double money = MoneyAPI.getMoney(player);
        server.click(player, 22, null);
        assertTrue(last().contains(message), last());
        assertEquals(before, slots());
        assertEquals(money, MoneyAPI.getMoney(player));
    }
}
