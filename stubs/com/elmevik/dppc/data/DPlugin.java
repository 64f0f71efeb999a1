// Replacement for the core library's plug-in base: default config, prefix, and data containers kept as YAML files.
package com.elmevik.dppc.data;

import com.elmevik.dppc.utils.ColorUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class DPlugin extends JavaPlugin {
    private final List<DataContainer<?, ?>> containers = new ArrayList<>();

    public DPlugin(boolean flag) {
    }

    public void init() {
        saveDefaultConfig();
        reloadConfig();
    }

    public void reload() {
        reloadConfig();
    }

    public String getPrefix() {
        return ColorUtils.applyColor(getConfig().getString("Settings.prefix"));
    }

    @SuppressWarnings("unchecked")
    public DataContainer<?, ?> loadDataContainer(DataContainer<?, ?> container, Class<? extends DataCargo> type) {
        File[] files = container.folder.listFiles((dir, name) -> name.endsWith(".yml"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                try {
                    DataCargo cargo = type.getDeclaredConstructor().newInstance().deserialize(YamlConfiguration.loadConfiguration(file));
                    ((DataContainer<String, DataCargo>) container).put(file.getName().replaceFirst("\\.yml$", ""), cargo);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        containers.add(container);
        return container;
    }

    public void saveAllData() {
        containers.forEach(DataContainer::saveAll);
    }
}
