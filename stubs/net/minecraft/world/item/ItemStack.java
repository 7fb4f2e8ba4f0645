// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

@SuppressWarnings("unchecked")
public class ItemStack {
    /**
     * This stack holds no count, unlike Minecraft's.
     */
    private final Item item;
    /**
     * The map starts empty, so get sees none of the item's default components, unlike Minecraft.
     */
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public Item getItem() { return item; }

    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }

    public <T> T remove(DataComponentType<? extends T> type) { return (T) components.remove(type); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }

    public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) { item.inventoryTick(this, level, entity, slotId, isSelected); }
}
