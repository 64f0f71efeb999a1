/*
 * Drives the reinforcement plug-in end to end through the stub server, acting as one player who
 * types /dpir commands, clicks GUI slots and closes GUIs. Each test then checks the newest chat
 * line, the files under plugins/ItemReinforcement, the player's inventory or the open GUI.
 * PluginTestBase clears the plugins folder, sets the balance to zero and loads a fresh server
 * before every test, so no test sees another's data. restart() disables the plug-in and loads it
 * again to show what was kept on disk. The GUI slots in use are 4 (protection), 10 (requirement),
 * 13 (stones), 16 (result) and 22 (button).
 */
package com.elmevik.dpir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elmevik.dppc.api.essentials.MoneyAPI;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** One short test a job, each through the commands and GUIs as a player uses them. */
class DPIRCommandTest extends PluginTestBase {

    @Test
    void createMakesTheEntryAndRefusesTheSameName() {
        run("dpir create sword");
        assertTrue(new File(DATA, "data/sword.yml").exists());
        // A second create with the same name must get the already-exists reply, which last() reads
        // as the newest chat line.
        run("dpir create sword");
        assertTrue(last().endsWith("이미 존재하는 강화입니다."));
    }

    @Test
    void editorsSaveTheRequirementAndResultAcrossARestart() throws Exception {
        run("dpir create sword");
        // edit() moves the item from inventory slot 0 into editor slot 13 and closes the editor
        // before the next command runs.
        edit("dpir setrequirement sword", Material.IRON_SWORD);
        edit("dpir setresult sword", Material.DIAMOND_SWORD);
        // Only what the plug-in wrote under the data folder survives this, because the old plug-in
        // is disabled and a new one is loaded.
        restart();
        run("dpir setrequirement sword");
        assertEquals(Material.IRON_SWORD, gui().getItem(13).getType());
        // Closing here fires the close event for this editor; opening the next GUI would otherwise
        // replace player.openInventory without it.
        server.close(player);
        run("dpir setresult sword");
        assertEquals(Material.DIAMOND_SWORD, gui().getItem(13).getType());
        server.close(player);
        // The editor commands refuse a name that was never created.
        run("dpir setresult axe");
        assertTrue(last().endsWith("존재하지 않는 강화입니다."));
    }

    @Test
    void numbersAreStoredAndListed() {
        run("dpir create sword");
        run("dpir setstonerequirement sword 3");
        run("dpir setsuccesschance sword 30.5");
        run("dpir setdestroychance sword 12");
        run("dpir list");
        // Shows the list format: an unset item prints as 없음 (none), the stone count prints as
        // typed, and both chances print as doubles, so 12 becomes 12.0.
        assertEquals("§e- sword: 요구 아이템: 없음, 결과 아이템: 없음, 필요한 강화석: 3, 성공 확률: 30.5%, 파괴 확률: 12.0%", last());
    }

    @Test
    void stoneAndProtectionItemsAreSavedToConfigAndGivenWithTheirTags() throws Exception {
        run("dpir getreinforcementstoneitem");
        // While no stone item is set, the give command only reports that.
        assertTrue(last().endsWith("강화석 아이템이 설정되어 있지 않습니다."));
        edit("dpir setreinforcementstoneitem", Material.AMETHYST_SHARD);
        edit("dpir setdestroyprotectionitem", Material.NETHER_STAR);
        // The two items go into config.yml rather than a data/ file, and are found by their
        // material names in the raw text.
        String config = Files.readString(new File(DATA, "config.yml").toPath());
        assertTrue(config.contains("AMETHYST_SHARD") && config.contains("NETHER_STAR"));
        run("dpir getreinforcementstoneitem");
        run("dpir getdestroyprotectionitem");
        assertTrue(player.getInventory().getItem(0).tags.containsKey("dpir_reinforcementstone"));
        assertTrue(player.getInventory().getItem(1).tags.containsKey("dpir_destroyprotection"));
    }

    @Test
    void deleteRemovesTheEntryAndItsFile() {
        run("dpir create sword");
        run("dpir delete sword");
        // Deleting removes data/sword.yml as well as the entry, so the second delete and the list
        // both find nothing.
        assertFalse(new File(DATA, "data/sword.yml").exists());
        run("dpir delete sword");
        assertTrue(last().endsWith("존재하지 않는 강화입니다."));
        run("dpir list");
        assertTrue(last().endsWith("등록된 강화가 없습니다."));
    }

    @Test
    void titleWordsBecomeTheGuiTitle() {
        // The title takes all remaining words, and the & codes become § codes, so "&aMy forge"
        // becomes "§aMy forge".
        run("dpir title &aMy forge");
        run("dpir open");
        assertEquals("§aMy forge", gui().getTitle());
    }

    @Test
    void openShowsEmptyInputSlotsAndTheButtonAndRefreshesItsLore() {
        // Needs 3 stones, with 100% success and 50% destroy; the balance of 70000 is shown against
        // the configured cost.
        define(3, 100, 50);
        MoneyAPI.setMoney(player, 70000);
        run("dpir open");
        assertEquals("[null, null, null, null]", slots());
        assertTrue(gui().getItem(22).tags.containsKey("dpir_reinforcebutton"));
        player.getInventory().setItem(0, new ItemStack(Material.IRON_SWORD, 1));
        // GUI slot 0 is not an input slot, so the click is cancelled and the sword stays in the
        // player's slot 0.
        server.click(player, 0, 0);
        assertEquals(Material.IRON_SWORD, player.getInventory().getItem(0).getType());
        server.click(player, 10, 0);
        // Putting the sword into slot 10 refreshes the button lore: 0 of 3 stones, both chances as
        // doubles, and the 70000.0 balance against the 50000 cost.
        assertEquals(List.of("", "§b필요한 강화석 : 0/3", "", "§a성공 확률: 100.0%", "§c파괴 확률: 50.0%", "",
                "§e필요한 금액: 70000.0 / 50000"), gui().getItem(22).lore);
    }

    @Test
    void aSuccessfulPressGivesTheResultAndTakesStonesProtectionAndMoney() {
        // Needs 2 stones, with 100% success and 0% destroy; 3 stones are supplied, and the
        // requirement stack is raised to 2.
        define(2, 100, 0);
        MoneyAPI.setMoney(player, 60000);
        fill(3, true);
        gui().getItem(10).setAmount(2);
        // A null player slot makes the click fire its event without swapping any item.
        server.click(player, 22, null);
        // One sword and 2 of the 3 stones are used up, slot 4's protection item is taken, and the
        // diamond sword appears in slot 16.
        assertEquals("[null, IRON_SWORD x1, AMETHYST_SHARD x1 tags={dpir_reinforcementstone=true}, DIAMOND_SWORD x1]", slots());
        // 60000 minus the 50000 cost leaves 10000.
        assertEquals(10000, MoneyAPI.getMoney(player));
    }

    @Test
    void closeGivesEveryItemBack() {
        define(2, 100, 0);
        fill(2, true);
        server.close(player);
        assertEquals(Material.IRON_SWORD, player.getInventory().getItem(0).getType());
        // The two stones come back as a single stack of 2.
        assertEquals(2, player.getInventory().getItem(1).getAmount());
        assertEquals(Material.NETHER_STAR, player.getInventory().getItem(2).getType());
        // What a full inventory cannot hold is dropped at the player.
        run("dpir open");
        server.click(player, 10, 0);
        for (int i = 0; i < 36; i++) {
            if (player.getInventory().getItem(i) == null) {
                player.getInventory().setItem(i, new ItemStack(Material.EMERALD, 1));
            }
        }
        server.close(player);
        // Only the sword was put in this second GUI, so it is the one stack that has no room and
        // lands in the dropped list.
        assertEquals("[IRON_SWORD x1]", player.getWorld().dropped.toString());
    }

    @Test
    void requireMoneyIsReadAtEnableAndOnReload() throws Exception {
        File config = new File(DATA, "config.yml");
        // Replaces the default cost of 50000 in the raw text; the restart must then read 700.
        Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("50000", "700"));
        restart();
        assertEquals(700, ItemReinforcement.requireMoney);
        Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("700", "800"));
        CommandSender console = new CommandSender("CONSOLE", true);
        // A console sender issues the reload, and the new value of 800 must be read without a
        // restart.
        server.dispatch(console, "dpir reload");
        assertEquals(800, ItemReinforcement.requireMoney);
    }

    @Test
    void aPlayerWithoutRightsCannotCreateButCanListAndOpen() {
        // Without op the create is refused, so list still finds nothing, while open must still
        // give the GUI with its button.
        player.op = false;
        run("dpir create sword");
        run("dpir list");
        assertTrue(last().endsWith("등록된 강화가 없습니다."));
        run("dpir open");
        assertNotNull(gui().getItem(22));
    }

    @Test
    void tabCompletesReinforcementsCreatedAfterEnable() {
        run("dpir create sword");
        run("dpir create spear");
        // Names added after enable are offered, filtered by the typed prefix "s", and listed in
        // the order they were created.
        assertEquals(List.of("sword", "spear"), server.complete("dpir setresult s"));
    }
}
