package net.ralmeza.electricgatlingpea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point: registers every DeferredRegister on the mod event bus and the common config.
 */
@Mod("electricgatlingpea")
public class ElectricGatlingPea {
    public static final Logger LOGGER = LoggerFactory.getLogger(ElectricGatlingPea.class);

    public ElectricGatlingPea(IEventBus modEventBus, ModContainer modContainer) {
        ModRegistries.ITEMS.register(modEventBus);
        ModRegistries.ENTITY_TYPES.register(modEventBus);
        ModRegistries.CREATIVE_MODE_TABS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        // The enum is fully qualified because the simple name ModConfig in this package means the
        // mod's own class, which holds SPEC.
        modContainer.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
