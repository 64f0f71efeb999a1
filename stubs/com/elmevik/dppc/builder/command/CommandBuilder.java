// Replacement for the core library's command builder: sub-commands with permissions, typed arguments and suggestions.
package com.elmevik.dppc.builder.command;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandBuilder {
    private final JavaPlugin plugin;
    private final Map<String, SubCommand> subCommands = new LinkedHashMap<>();

    public CommandBuilder(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public SubCommand beginSubCommand(String name, String usage) {
        SubCommand sub = new SubCommand(usage);
        subCommands.put(name, sub);
        return sub;
    }

    public void build(String command) {
        plugin.getServer().commands.put(command, this);
    }

    public void dispatch(CommandSender sender, String[] words) {
        SubCommand sub = words.length == 0 ? null : subCommands.get(words[0]);
        if (sub == null) {
            subCommands.values().stream().filter(s -> s.allows(sender)).forEach(s -> sender.sendMessage(s.usage));
        } else if (!sub.allows(sender)) {
            sender.sendMessage("§cYou do not have permission to use this command.");
        } else if (sub.playerOnly && !(sender instanceof Player)) {
            sender.sendMessage("§cOnly a player can use this command.");
        } else {
            Arguments args = new Arguments();
            for (Map.Entry<ArgumentIndex, ArgumentType> arg : sub.types.entrySet()) {
                int at = arg.getKey().ordinal() + 1;
                if (at >= words.length) {
                    sender.sendMessage(sub.usage);
                    return;
                }
                try {
                    args.values.put(arg.getKey(), switch (arg.getValue()) {
                        case STRING -> words[at];
                        case INTEGER -> Integer.parseInt(words[at]);
                        case DOUBLE -> Double.parseDouble(words[at]);
                        case STRING_ARRAY -> Arrays.copyOfRange(words, at, words.length);
                    });
                } catch (NumberFormatException e) {
                    sender.sendMessage("§c" + words[at] + " is not a number.");
                    return;
                }
            }
            sub.executor.run(sender, args);
        }
    }

    public List<String> complete(String[] words) {
        String typed = words[words.length - 1];
        Collection<String> options = subCommands.keySet();
        if (words.length > 1) {
            SubCommand sub = subCommands.get(words[0]);
            int index = words.length - 2;
            options = sub == null || index >= ArgumentIndex.values().length
                    ? List.of() : sub.suggestions.getOrDefault(ArgumentIndex.values()[index], List.of());
        }
        return options.stream().filter(o -> o.startsWith(typed)).toList();
    }

    public interface Executor<S extends CommandSender> {
        boolean run(S sender, Arguments args);
    }

    public static class SubCommand {
        private final String usage;
        private final Map<ArgumentIndex, ArgumentType> types = new EnumMap<>(ArgumentIndex.class);
        private final Map<ArgumentIndex, Collection<String>> suggestions = new EnumMap<>(ArgumentIndex.class);
        private String permission;
        private boolean playerOnly;
        private Executor<CommandSender> executor;

        SubCommand(String usage) {
            this.usage = usage;
        }

        boolean allows(CommandSender sender) {
            return permission == null || sender.hasPermission(permission);
        }

        public SubCommand withPermission(String permission) {
            this.permission = permission;
            return this;
        }

        public SubCommand withArgument(ArgumentIndex index, ArgumentType type) {
            types.put(index, type);
            return this;
        }

        public SubCommand withArgument(ArgumentIndex index, ArgumentType type, Collection<String> suggestions) {
            this.suggestions.put(index, suggestions);
            return withArgument(index, type);
        }

        public void executesPlayer(Executor<Player> executor) {
            playerOnly = true;
            this.executor = (sender, args) -> executor.run((Player) sender, args);
        }

        public void executes(Executor<CommandSender> executor) {
            this.executor = executor;
        }
    }

    public static class Arguments {
        private final Map<ArgumentIndex, Object> values = new EnumMap<>(ArgumentIndex.class);

        public String getString(ArgumentIndex index) {
            return (String) values.get(index);
        }

        public int getInteger(ArgumentIndex index) {
            return (Integer) values.get(index);
        }

        public double getDouble(ArgumentIndex index) {
            return (Double) values.get(index);
        }

        public String[] getStringArray(ArgumentIndex index) {
            return (String[]) values.get(index);
        }
    }
}
