package net.ralmeza.electricgatlingpea;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.ralmeza.electricgatlingpea.Item.ElectricMageGatlingPea;
import net.ralmeza.electricgatlingpea.Item.ElectricPeashooter;

/**
 * Each DeferredRegister must be registered on the mod event bus before its holders can be
 * resolved.
 */
public class ModRegistries {
    // Create a Deferred Register to hold Items and EntityTypes which will all be registered under the "electricgatlingpea" namespace.
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "electricgatlingpea");
    /**
     * Uses the same namespace as ITEMS, which matters because ELECTRIC_ORB and EORB are paired
     * through getDefaultItem.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "electricgatlingpea");

    // Creates a new EntityType with the registry name "electric_orb"
    public static final DeferredHolder<EntityType<?>, EntityType<ElectricOrbEntity>> ELECTRIC_ORB = ENTITY_TYPES.register("electric_orb",
            () -> EntityType.Builder.of(ElectricOrbEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(4)
                    .updateInterval(1)
                    .build("electricgatlingpea:electric_orb"));
    public static final Supplier<Item> EP = ITEMS.register("electric_peashooter",
            () -> new ElectricPeashooter(new Item.Properties().stacksTo(1)));
    /**
     * The item only serves as the orb's rendered look through getDefaultItem.
     */
    public static final Supplier<Item> EORB = ITEMS.register("eorb",
            () -> new Item(new Item.Properties().stacksTo(1)));
    public static final Supplier<Item> EMGP = ITEMS.register("electric_mage_gatling_pea",
            () -> new ElectricMageGatlingPea(new Item.Properties().stacksTo(1)));

    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "electricgatlingpea" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "electricgatlingpea");

    /**
     * The icon supplier is lazy, so EMGP is resolved only after registration finishes.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EGP = CREATIVE_MODE_TABS.register("egp", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.egp")) //The language key for the title of your CreativeModeTab
            .icon(() -> EMGP.get().getDefaultInstance())
            .displayItems((itemDisplayParameters, output) -> {
                // Order here sets the display order in the creative tab.
                output.accept(EP.get().getDefaultInstance());
                output.accept(EMGP.get().getDefaultInstance());
                output.accept(EORB.get().getDefaultInstance());
            }).build());
}
