/*
 * Static helpers for an item-reinforcement feature, built on Bukkit and DPPC helpers. Admin
 * commands create, edit, list and delete named Reinforcement entries in ItemReinforcement.data,
 * and each change is written back by name with save. The editor methods open 27-slot DInventory
 * screens with a channel number: 1 for requirement, 2 for result, 3 for the stone item and 4 for
 * the protection item. In each screen slot 13 holds the item, and the matching save method reads
 * slot 13 back. Players use a channel-0 GUI whose input slots are 4 (protection), 10 (material),
 * 13 (stones) and 16 (result), and updateLore, reinforce and returnItems all rely on these same
 * slot numbers.
 */
package com.elmevik.dpir.functions;

import com.elmevik.dpir.ItemReinforcement;
import com.elmevik.dpir.obj.Reinforcement;
import com.elmevik.dppc.api.essentials.MoneyAPI;
import com.elmevik.dppc.api.inventory.DInventory;
import com.elmevik.dppc.builder.itemstack.ItemStackBuilder;
import com.elmevik.dppc.utils.ColorUtils;
import com.elmevik.dppc.utils.NBT;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.Nullable;

public class DPIRFunction {
    /**
     * Every per-name edit and delete method below calls this first, so a command on an unknown
     * name only sends a message and changes nothing.
     */
    public static boolean isExistingReinforcement(String name) {
        return ItemReinforcement.data.containsKey(name);
    }

    public static void createReinforcement(Player p, String name) {
        if (isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "이미 존재하는 강화입니다.");
            return;
        }
        // The entry goes into the map before save is called with the same name, the same
        // put-then-save pair that every setter in this class uses.
        ItemReinforcement.data.put(name, new Reinforcement(name));
        ItemReinforcement.data.save(name);
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화가 생성되었습니다: " + name);
    }

    public static void setRequirement(Player p, String name) {
        if (!isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "존재하지 않는 강화입니다.");
            return;
        }
        Reinforcement obj = ItemReinforcement.data.get(name);
        DInventory inv = new DInventory(
                "강화 요구 아이템 설정 - " + name,
                27,
                ItemReinforcement.plugin);
        // Attaching the Reinforcement lets saveRequirement cast getObj back to it later. Channel 1
        // marks this screen as the requirement editor.
        inv.setObj(obj);
        inv.setChannel(1); // Channel for requirement setting
        ItemStack pane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES)
                .build();
        // Every slot is filled with this tagged pane, and then slot 13 is overwritten, so slot 13
        // is the only slot without the dppc_clickcancel tag.
        NBT.setStringTag(pane, "dppc_clickcancel", "true");
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, pane);
        }
        // If no requirement has been stored yet, this puts null here and slot 13 opens empty.
        inv.setItem(13, obj.getRequirement());
        inv.openInventory(p);
    }

    public static void saveRequirement(Player p, DInventory inv) {
        // The cast only holds for screens opened by setRequirement or setResult, which attach a
        // Reinforcement. The stone and protection editors attach none.
        Reinforcement obj = (Reinforcement) inv.getObj();
        ItemStack requirement = inv.getItem(13);
        // Saving with slot 13 empty stores a null requirement. findReinforcementByRequirement then
        // skips this reinforcement.
        obj.setRequirement(requirement);
        ItemReinforcement.data.put(obj.getName(), obj);
        ItemReinforcement.data.save(obj.getName());
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + obj.getName() + " 강화 요구 아이템이 저장되었습니다.");
    }

    public static void setResult(Player p, String name) {
        if (!isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "존재하지 않는 강화입니다.");
            return;
        }
        Reinforcement obj = ItemReinforcement.data.get(name);
        DInventory inv = new DInventory(
                "강화 결과 아이템 설정 - " + name,
                27,
                ItemReinforcement.plugin);
        // Channel 2 marks the result editor. It shares slot 13 and the pane layout with the
        // requirement editor.
        inv.setObj(obj);
        inv.setChannel(2); // Channel for result setting
        ItemStack pane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES)
                .build();
        NBT.setStringTag(pane, "dppc_clickcancel", "true");
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, pane);
        }
        inv.setItem(13, obj.getTarget());
        inv.openInventory(p);
    }

    public static void saveResult(Player p, DInventory inv) {
        Reinforcement obj = (Reinforcement) inv.getObj();
        ItemStack target = inv.getItem(13);
        // An empty slot 13 stores a null target. listReinforcements then shows 없음, and a
        // successful reinforce puts that null into slot 16.
        obj.setTarget(target);
        ItemReinforcement.data.put(obj.getName(), obj);
        ItemReinforcement.data.save(obj.getName());
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + obj.getName() + " 강화 결과 아이템이 저장되었습니다.");
    }

    public static void setStoneRequirement(Player p, String name, int amount) {
        if (!isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "존재하지 않는 강화입니다.");
            return;
        }
        Reinforcement obj = ItemReinforcement.data.get(name);
        // The amount is stored without a range check. reinforce later compares it with the stack
        // size in slot 13 and subtracts it from that stack.
        obj.setRequireReinforcementStone(amount);
        ItemReinforcement.data.put(obj.getName(), obj);
        ItemReinforcement.data.save(obj.getName());
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + obj.getName() + " 강화에 필요한 강화석 개수가 " + amount + "개로 설정되었습니다.");
    }

    public static void setSuccessChance(Player p, String name, double chance) {
        if (!isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "존재하지 않는 강화입니다.");
            return;
        }
        Reinforcement obj = ItemReinforcement.data.get(name);
        // The chance is a percentage compared against Math.random() * 100, which lies in [0, 100).
        // With 30, a roll below 30 succeeds, about 30% of attempts. At 100 or more every attempt
        // succeeds, and at 0 or less none does.
        obj.setSuccessChance(chance);
        ItemReinforcement.data.put(obj.getName(), obj);
        ItemReinforcement.data.save(obj.getName());
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + obj.getName() + " 강화의 성공 확률이 " + chance + "%로 설정되었습니다.");
    }

    public static void setDestroyChance(Player p, String name, double chance) {
        if (!isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "존재하지 않는 강화입니다.");
            return;
        }
        Reinforcement obj = ItemReinforcement.data.get(name);
        // This roll only happens after a failed success roll, so the overall destroy rate is (1 -
        // success) × destroy. For example, 30% success and 50% destroy gives 0.7 × 0.5 = 35% of
        // attempts.
        obj.setDestroyChance(chance);
        ItemReinforcement.data.put(obj.getName(), obj);
        ItemReinforcement.data.save(obj.getName());
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + obj.getName() + " 강화의 파괴 확률이 " + chance + "%로 설정되었습니다.");
    }

    public static void setReinforcementStoneItem(Player p) {
        DInventory inv = new DInventory(
                "강화석 아이템 설정",
                27,
                ItemReinforcement.plugin);
        ItemStack pane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES)
                .build();
        NBT.setStringTag(pane, "dppc_clickcancel", "true");
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, pane);
        }
        // The stone item is kept in the plugin config, not in the data map. When the key is unset,
        // getItemStack returns null and slot 13 opens empty.
        inv.setItem(13, ItemReinforcement.plugin.getConfig().getItemStack("Settings.reinforcementStoneItem"));
        // No object is attached here, because saveReinforcementStoneItem reads only slot 13 and
        // writes it to config.
        inv.setChannel(3);
        inv.openInventory(p);
    }

    public static void saveReinforcementStoneItem(Player p, DInventory inv) {
        ItemStack reinforcementStoneItem = inv.getItem(13);
        // Saving with slot 13 empty sets the path to null, which in Bukkit configuration removes
        // the key. giveReinforcementStoneItem then reports that no item is set.
        ItemReinforcement.plugin.getConfig().set("Settings.reinforcementStoneItem", reinforcementStoneItem);
        ItemReinforcement.plugin.saveConfig();
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화석 아이템이 저장되었습니다.");
    }

    public static void setDestroyProtectionItem(Player p) {
        DInventory inv = new DInventory(
                "파괴 방지 아이템 설정",
                27,
                ItemReinforcement.plugin);
        ItemStack pane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES)
                .build();
        NBT.setStringTag(pane, "dppc_clickcancel", "true");
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, pane);
        }
        // The protection editor mirrors the stone editor, using channel 4 and its own config path.
        inv.setItem(13, ItemReinforcement.plugin.getConfig().getItemStack("Settings.destroyProtectionItem"));
        inv.setChannel(4);
        inv.openInventory(p);
    }

    public static void saveDestroyProtectionItem(Player p, DInventory inv) {
        ItemStack destroyProtectionItem = inv.getItem(13);
        ItemReinforcement.plugin.getConfig().set("Settings.destroyProtectionItem", destroyProtectionItem);
        ItemReinforcement.plugin.saveConfig();
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "파괴 방지 아이템이 저장되었습니다.");
    }

    public static void giveReinforcementStoneItem(Player p) {
        ItemStack item = ItemReinforcement.plugin.getConfig().getItemStack("Settings.reinforcementStoneItem");
        if (item == null) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화석 아이템이 설정되어 있지 않습니다.");
            return;
        }
        // reinforce accepts stones only if they carry this tag key, and updateLore and reinforce
        // check for it by key.
        NBT.setStringTag(item, "dpir_reinforcementstone", "true");
        p.getInventory().addItem(item);
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화석 아이템이 지급되었습니다.");
    }

    public static void giveDestroyProtectionItem(Player p) {
        ItemStack item = ItemReinforcement.plugin.getConfig().getItemStack("Settings.destroyProtectionItem");
        if (item == null) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "파괴 방지 아이템이 설정되어 있지 않습니다.");
            return;
        }
        // The dpir_destroyprotection key is what reinforce and updateLore test in slot 4. An
        // untagged item in that slot makes reinforce reject the attempt.
        NBT.setStringTag(item, "dpir_destroyprotection", "true");
        p.getInventory().addItem(item);
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "파괴 방지 아이템이 지급되었습니다.");
    }

    public static void setTitle(Player p, String... args) {
        // The command arguments are joined with single spaces, and color codes are applied before
        // storing. The saved title is therefore already colored and openReinforcementGUI uses it
        // as is.
        String title = String.join(" ", args);
        title = ColorUtils.applyColor(title);
        ItemReinforcement.plugin.getConfig().set("Settings.title", title);
        ItemReinforcement.plugin.saveConfig();
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화 타이틀이 " + title + "으로 설정되었습니다.");
    }

    @Nullable
    public static Reinforcement findReinforcementByRequirement(ItemStack request) {
        for (String key : ItemReinforcement.data.keySet()) {
            Reinforcement obj = ItemReinforcement.data.get(key);
            if (obj.getRequirement() != null && obj.getRequirement().isSimilar(request)) {
                return obj;
            }
        }
        return null;
    }

    public static void openReinforcementGUI(Player p) {
        // The GUI falls back to a fixed title when Settings.title was never set through setTitle.
        DInventory inv = new DInventory(
                ItemReinforcement.plugin.getConfig().getString("Settings.title") == null ? "강화 GUI" : ItemReinforcement.plugin.getConfig().getString("Settings.title"),
                27,
                true,
                false,
                ItemReinforcement.plugin
        );
        ItemStack leftPane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES).build(); // 왼쪽
        ItemStack middlePane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES).build(); // 가운데
        ItemStack rightPane = ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE)
                .name("")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES).build(); // 오른쪽
        NBT.setStringTag(leftPane, "dppc_clickcancel", "true");
        NBT.setStringTag(middlePane, "dppc_clickcancel", "true");
        NBT.setStringTag(rightPane, "dppc_clickcancel", "true");
        // The layout is three columns of three. Columns 0-2 get the left pane, 3-5 the middle pane
        // and 6-8 the right pane; slot 22, for example, is col 22 % 9 = 4, so middle. Slots 4, 10,
        // 13 and 16 are left empty as the player's input and output slots.
        for (int i = 0; i < inv.getSize(); i++) {
            int col = i % 9;
            if (i == 4 || i == 10 || i == 13 || i == 16) {
                inv.setItem(i, null);
                continue;
            }
            if (col <= 2) {
                inv.setItem(i, leftPane); // 왼쪽
            } else if (col <= 5) {
                inv.setItem(i, middlePane); // 가운데
            } else {
                inv.setItem(i, rightPane); // 오른쪽
            }
        }
        inv.setItem(4, null);
        inv.setItem(10, null);
        inv.setItem(13, null);
        inv.setItem(16, null);
        ItemStack reinforceButton = ItemStackBuilder.of(Material.SMITHING_TABLE)
                .name("§a강화하기")
                .addFlags(ItemFlag.HIDE_ATTRIBUTES)
                .build();
        NBT.setStringTag(reinforceButton, "dpir_reinforcebutton", "true");
        // A 9-entry row in the same left/middle/right pattern, with the button at index 4.
        // updateLore replaces index 4 with the button carrying the cost lore. Slot 22 is 18 + 4,
        // the center of the bottom row, the same column as index 4.
        ItemStack[] pageTools = new ItemStack[9];
        pageTools[0] = leftPane;
        pageTools[1] = leftPane;
        pageTools[2] = leftPane;
        pageTools[3] = middlePane;
        pageTools[4] = reinforceButton;
        pageTools[5] = middlePane;
        pageTools[6] = rightPane;
        pageTools[7] = rightPane;
        pageTools[8] = rightPane;
        inv.setPageTools(pageTools);
        inv.setItem(22, reinforceButton); // 중앙
        // Channel 0 distinguishes this player GUI from the admin editors on channels 1 to 4.
        inv.setChannel(0); // Channel for reinforcement GUI
        inv.applyChanges();
        inv.update();
        inv.openInventory(p);
    }

    public static void updateLore(DInventory inv, Player p) {
        inv.applyChanges();
        ItemStack 재료칸 = inv.getItem(10);
        ItemStack 강화석칸 = inv.getItem(13);
        ItemStack 파괴방지칸 = inv.getItem(4);
        // When the material slot matches no reinforcement, the method returns before touching the
        // button, so its lore stays as it was.
        Reinforcement obj = DPIRFunction.findReinforcementByRequirement(재료칸);
        if (obj == null) {
            return;
        }
        int requiredStones = obj.getRequireReinforcementStone();
        // The count is the size of whatever stack sits in slot 13, tagged or not. For example, 3
        // stones with 5 required shows "3/5", and an empty slot shows "0/5".
        String requirementLore = "§b필요한 강화석 : " + (강화석칸 == null ? 0 : 강화석칸.getAmount()) + "/" + requiredStones;
        double successChance = obj.getSuccessChance();
        double destroyChance = obj.getDestroyChance();
        // A tagged protection item shows a destroy chance of 0, matching reinforce, where
        // protection stops the item from being destroyed.
        if (NBT.hasTagKey(파괴방지칸, "dpir_destroyprotection")) {
            destroyChance = 0;
        }
        String chanceLore = "§a성공 확률: " + successChance + "%";
        String destroyLore = "§c파괴 확률: " + destroyChance + "%";
        // Shows the player's current balance next to the fixed cost
        // ItemReinforcement.requireMoney.
        String requirementMoneyLore = "§e필요한 금액: " + MoneyAPI.getMoney(p) + " / " + ItemReinforcement.requireMoney;
        ItemStack button = inv.getItem(22);
        ItemStackBuilder builder = ItemStackBuilder.from(button)
                .lore("", requirementLore, "", chanceLore, destroyLore, "", requirementMoneyLore);
        // The lore is built from the item in slot 22, but the result is written only into
        // pageTools[4], not back into slot 22.
        inv.getPageTools()[4] = builder.build();
        inv.update();
    }

    public static void reinforce(Player p, DInventory inv) {
        // Money is checked first, and it is only taken after the roll, in both the success and the
        // failure branch.
        if (!MoneyAPI.hasEnoughMoney(p, ItemReinforcement.requireMoney)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화 비용이 부족합니다. 필요한 금액: " + ItemReinforcement.requireMoney + "원");
            return;
        }
        ItemStack 재료칸 = inv.getItem(10);
        ItemStack 강화석칸 = inv.getItem(13);
        ItemStack 파괴방지칸 = inv.getItem(4);
        ItemStack result = inv.getItem(16);
        Reinforcement obj = DPIRFunction.findReinforcementByRequirement(재료칸);
        // Rejects the attempt when the material has no matching reinforcement, or when slot 16
        // still holds an earlier result that must be taken out first. It also rejects a stone or
        // protection slot that holds an item without its tag. Empty stone and protection slots get
        // past this check.
        if (obj == null || result != null || (강화석칸 != null && !NBT.hasTagKey(강화석칸, "dpir_reinforcementstone")) || (파괴방지칸 != null && !NBT.hasTagKey(파괴방지칸, "dpir_destroyprotection"))) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화할 아이템이 설정되어 있지 않거나 올바르지 않습니다.");
            return;
        }
        int requiredStones = obj.getRequireReinforcementStone();
        // The stack in slot 13 must hold at least the required count. For example, 4 stones with 5
        // required is refused before anything is consumed.
        if (!NBT.hasTagKey(강화석칸, "dpir_reinforcementstone") || 강화석칸.getAmount() < requiredStones) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화석이 부족합니다. 필요한 강화석 개수: " + requiredStones);
            return;
        }
        double chance = obj.getSuccessChance();
        double destroyChance = obj.getDestroyChance();
        double random = Math.random() * 100;
        if (random < chance) { // 성공
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화에 성공했습니다!");
            // On success, the required stones, one material, one protection item if present, and
            // the money are all consumed.
            강화석칸.setAmount(강화석칸.getAmount() - requiredStones); // 강화석 소모
            재료칸.setAmount(재료칸.getAmount() - 1); // 재료 하나 소모
            // The result goes into slot 16, which the guard above required to be empty.
            inv.setItem(16, obj.getTarget()); // 결과 아이템 설정
            if (NBT.hasTagKey(파괴방지칸, "dpir_destroyprotection")) {
                파괴방지칸.setAmount(파괴방지칸.getAmount() - 1); // 파괴 방지 아이템 소모
            }
            MoneyAPI.takeMoney(p, ItemReinforcement.requireMoney); // 금액 차감
        } else {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "강화에 실패했습니다.");
            // On failure, the stones and the money are consumed whether or not the item is
            // destroyed.
            강화석칸.setAmount(강화석칸.getAmount() - requiredStones); // 강화석 소모
            MoneyAPI.takeMoney(p, ItemReinforcement.requireMoney);
            // This second roll is independent of the first, so the destroy chance applies only
            // among failures.
            double random2 = Math.random() * 100;
            if (random2 < destroyChance) {
                if (NBT.hasTagKey(파괴방지칸, "dpir_destroyprotection")) {
                    p.sendMessage(ItemReinforcement.plugin.getPrefix() + "파괴 방지 아이템이 사용되어 아이템이 파괴되지 않았습니다.");
                    // A protection item absorbs the destruction and keeps the material. The early
                    // return still refreshes the lore first.
                    파괴방지칸.setAmount(파괴방지칸.getAmount() - 1); // 파괴 방지 아이템 소모
                    updateLore(inv, p); // Lore 업데이트
                    return;
                } else {
                    p.sendMessage(ItemReinforcement.plugin.getPrefix() + "아쉽게도 아이템이 파괴되었습니다...");
                    // Destruction removes one material. Slot 16 is cleared, although the guard had
                    // already required it to be empty.
                    재료칸.setAmount(재료칸.getAmount() - 1); // 재료 하나 파괴
                    inv.setItem(16, null); // 결과 아이템 비우기
                }
            } else {
                // A protection item in slot 4 is used up even when the failure does not destroy
                // anything.
                if (NBT.hasTagKey(파괴방지칸, "dpir_destroyprotection")) {
                    파괴방지칸.setAmount(파괴방지칸.getAmount() - 1); // 파괴 방지 아이템 소모
                }
            }
        }
        updateLore(inv, p); // Lore 업데이트
    }

    public static void returnItems(Player p, DInventory inv) {
        // Hands back every input and output slot and empties each one, so none of these items stay
        // in the GUI. What the player's inventory cannot hold is dropped at the player.
        ItemStack 재료칸 = inv.getItem(10);
        ItemStack 강화석칸 = inv.getItem(13);
        ItemStack 파괴방지칸 = inv.getItem(4);
        ItemStack result = inv.getItem(16);
        if (재료칸 != null) {
            // addItem returns the stacks that did not fit, and each of them is dropped at the
            // player's location.
            p.getInventory().addItem(재료칸).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
            inv.setItem(10, null);
        }
        if (강화석칸 != null) {
            p.getInventory().addItem(강화석칸).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
            inv.setItem(13, null);
        }
        if (파괴방지칸 != null) {
            p.getInventory().addItem(파괴방지칸).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
            inv.setItem(4, null);
        }
        if (result != null) {
            p.getInventory().addItem(result).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
            inv.setItem(16, null);
        }
    }

    public static void listReinforcements(Player p) {
        // With no entries stored, only a single message is sent and the per-entry lines are
        // skipped.
        if (ItemReinforcement.data.keySet().isEmpty()) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "등록된 강화가 없습니다.");
            return;
        }
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + "등록된 강화 목록:");
        for (String key : ItemReinforcement.data.keySet()) {
            Reinforcement obj = ItemReinforcement.data.get(key);
            String reinforcementName = obj.getName();
            // Only the material type is shown, so two different items of the same type look the
            // same in this list. A missing item shows 없음.
            String requirementName = obj.getRequirement() == null ? "없음" : obj.getRequirement().getType().toString();
            String targetName = obj.getTarget() == null ? "없음" : obj.getTarget().getType().toString();
            int requiredStones = obj.getRequireReinforcementStone();
            double successChance = obj.getSuccessChance();
            double destroyChance = obj.getDestroyChance();
            p.sendMessage("§e- " + reinforcementName + ": 요구 아이템: " + requirementName +
                    ", 결과 아이템: " + targetName +
                    ", 필요한 강화석: " + requiredStones +
                    ", 성공 확률: " + successChance + "%, 파괴 확률: " + destroyChance + "%");
        }
    }

    public static void deleteReinforcement(Player p, String name) {
        if (!isExistingReinforcement(name)) {
            p.sendMessage(ItemReinforcement.plugin.getPrefix() + "존재하지 않는 강화입니다.");
            return;
        }
        // Calls delete and then remove for the name, the counterpart of the put-then-save pair
        // used when an entry is created or edited.
        ItemReinforcement.data.delete(name);
        ItemReinforcement.data.remove(name);
        p.sendMessage(ItemReinforcement.plugin.getPrefix() + name + " 강화가 삭제되었습니다.");
    }
}
