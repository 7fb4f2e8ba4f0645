// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }

    public ModConfigSpec getConfig(ModConfig.Type type) { return configs.get(type); }

    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }

    /**
     * This returns the extension or null, where NeoForge returns an Optional.
     */
    public <T> T getCustomExtension(Class<T> point) { return point.cast(extensions.get(point)); }
}
