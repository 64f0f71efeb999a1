// Replacement for the core library's storable data: written to and read from YAML.
package com.elmevik.dppc.data;

import org.bukkit.configuration.file.YamlConfiguration;

public interface DataCargo {
    YamlConfiguration serialize();

    DataCargo deserialize(YamlConfiguration data);
}
