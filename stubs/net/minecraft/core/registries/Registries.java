// Stand-in for Minecraft's Registries (here each is the registry itself).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public class Registries {
    /**
     * Unknown ids give null here; Minecraft's item registry returns air.
     */
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();
}
