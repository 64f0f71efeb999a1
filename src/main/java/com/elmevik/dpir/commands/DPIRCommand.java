/*
 * Declares the /dpir command tree on the library's CommandBuilder. Each subcommand states its
 * permission and its typed arguments, then passes the parsed values, together with the executing
 * player, to the matching DPIRFunction method. This must run after ItemReinforcement.data is
 * loaded, because the name arguments read data.keySet() during declaration. Only list and open
 * have no permission check; every other subcommand requires dpir.admin.
 */
package com.elmevik.dpir.commands;

import com.elmevik.dpir.ItemReinforcement;
import com.elmevik.dpir.functions.DPIRFunction;
import com.elmevik.dppc.builder.command.ArgumentIndex;
import com.elmevik.dppc.builder.command.ArgumentType;
import com.elmevik.dppc.builder.command.CommandBuilder;

public class DPIRCommand {
    public static void init() {
        CommandBuilder builder = new CommandBuilder(ItemReinforcement.plugin);
        // The name argument here gets no data.keySet() collection, unlike those of setrequirement,
        // setresult, setstonerequirement, the two chance setters and delete.
        builder.beginSubCommand("create", "/dpir create <name> - create a new reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING)
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    DPIRFunction.createReinforcement(p, name);
                    return true;
                });
        // The item is not a command argument here; DPIRFunction.setRequirement receives only the
        // player and the name.
        builder.beginSubCommand("setrequirement", "/dpir setrequirement <name> - set the requirement item for a reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING, ItemReinforcement.data.keySet())
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    DPIRFunction.setRequirement(p, name);
                    return true;
                });
        // Same shape as setrequirement but routed to setResult.
        builder.beginSubCommand("setresult", "/dpir setresult <name> - set the result item for a reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING, ItemReinforcement.data.keySet())
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    DPIRFunction.setResult(p, name);
                    return true;
                });
        // amount is parsed as an INTEGER and is not range-checked at this layer, so zero or
        // negative values reach setStoneRequirement unchanged.
        builder.beginSubCommand("setstonerequirement", "/dpir setstonerequirement <name> <amount> - set the required reinforcement stone amount for a reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING, ItemReinforcement.data.keySet())
                .withArgument(ArgumentIndex.ARG_1, ArgumentType.INTEGER)
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    int amount = args.getInteger(ArgumentIndex.ARG_1);
                    DPIRFunction.setStoneRequirement(p, name, amount);
                    return true;
                });
        // chance is parsed as a DOUBLE and passed on without a range check; this layer does not
        // fix whether the value is a fraction or a percent.
        builder.beginSubCommand("setsuccesschance", "/dpir setsuccesschance <name> <chance> - set the success chance for a reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING, ItemReinforcement.data.keySet())
                .withArgument(ArgumentIndex.ARG_1, ArgumentType.DOUBLE)
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    double chance = args.getDouble(ArgumentIndex.ARG_1);
                    DPIRFunction.setSuccessChance(p, name, chance);
                    return true;
                });
        // Same shape as setsuccesschance but routed to setDestroyChance.
        builder.beginSubCommand("setdestroychance", "/dpir setdestroychance <name> <chance> - set the destroy chance for a reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING, ItemReinforcement.data.keySet())
                .withArgument(ArgumentIndex.ARG_1, ArgumentType.DOUBLE)
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    double chance = args.getDouble(ArgumentIndex.ARG_1);
                    DPIRFunction.setDestroyChance(p, name, chance);
                    return true;
                });
        // This subcommand, setdestroyprotectionitem and the two get subcommands take no arguments
        // and act only on the executing player.
        builder.beginSubCommand("setreinforcementstoneitem", "/dpir setreinforcementstoneitem - set the reinforcement stone item")
                .withPermission("dpir.admin")
                .executesPlayer((p, args) -> {
                    DPIRFunction.setReinforcementStoneItem(p);
                    return true;
                });
        builder.beginSubCommand("setdestroyprotectionitem", "/dpir setdestroyprotectionitem - set the destroy protection item")
                .withPermission("dpir.admin")
                .executesPlayer((p, args) -> {
                    DPIRFunction.setDestroyProtectionItem(p);
                    return true;
                });
        builder.beginSubCommand("getreinforcementstoneitem", "/dpir getreinforcementstoneitem - get the reinforcement stone item")
                .withPermission("dpir.admin")
                .executesPlayer((p, args) -> {
                    DPIRFunction.giveReinforcementStoneItem(p);
                    return true;
                });
        builder.beginSubCommand("getdestroyprotectionitem", "/dpir getdestroyprotectionitem - get the destroy protection item")
                .withPermission("dpir.admin")
                .executesPlayer((p, args) -> {
                    DPIRFunction.giveDestroyProtectionItem(p);
                    return true;
                });
        builder.beginSubCommand("delete", "/dpir delete <name> - delete a reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING, ItemReinforcement.data.keySet())
                .executesPlayer((p, args) -> {
                    String name = args.getString(ArgumentIndex.ARG_0);
                    DPIRFunction.deleteReinforcement(p, name);
                    return true;
                });
        // The single STRING_ARRAY argument is handed to setTitle as a String[] without joining, so
        // any joining of words has to happen there.
        builder.beginSubCommand("title", "/dpir title - set the title for reinforcement")
                .withPermission("dpir.admin")
                .withArgument(ArgumentIndex.ARG_0, ArgumentType.STRING_ARRAY)
                .executesPlayer((p, args) -> {
                    String[] arg = args.getStringArray(ArgumentIndex.ARG_0);
                    DPIRFunction.setTitle(p, arg);
                    return true;
                });
        // list and open have no withPermission call, so any player may run them.
        builder.beginSubCommand("list", "/dpir list - list all reinforcements")
                .executesPlayer((p, args) -> {
                    DPIRFunction.listReinforcements(p);
                    return true;
                });
        builder.beginSubCommand("open", "/dpir open - open the reinforcement GUI")
                .executesPlayer((p, args) -> {
                    DPIRFunction.openReinforcementGUI(p);
                    return true;
                });
        // Unlike the other subcommands, reload uses executes with a general sender rather than
        // executesPlayer with a player.
        builder.beginSubCommand("reload", "/dpir reload - reload the plugin")
                .withPermission("dpir.admin")
                .executes((sender, args) -> {
                    ItemReinforcement.plugin.reload();
                    // The cached static requireMoney is re-read here with the same key and 50000
                    // default as onEnable, so a changed config value takes effect without a
                    // restart.
                    ItemReinforcement.requireMoney = ItemReinforcement.plugin.getConfig().getInt("Settings.RequireMoney", 50000);
                    sender.sendMessage(ItemReinforcement.plugin.getPrefix() + "§aPlugin reloaded successfully.");
                    return true;
                });
        // build is called last, after every subcommand has been declared on the builder.
        builder.build("dpir");
    }
}
