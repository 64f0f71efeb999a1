// Replacement for the core library's data container: a map whose entries are saved as <folder>/<key>.yml.
package com.elmevik.dppc.data;

import java.io.File;
import java.util.LinkedHashMap;

public class DataContainer<K, V> extends LinkedHashMap<K, V> {
    final File folder;

    public DataContainer(DPlugin plugin, DataType type, String folder) {
        this.folder = new File(plugin.getDataFolder(), folder);
    }

    public void save(K key) {
        ((DataCargo) get(key)).serialize().save(new File(folder, key + ".yml"));
    }

    void saveAll() {
        keySet().forEach(this::save);
    }

    public void delete(K key) {
        new File(folder, key + ".yml").delete();
    }
}
