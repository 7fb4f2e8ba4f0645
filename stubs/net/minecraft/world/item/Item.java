// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {}

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        /**
         * The stack size is ignored in this stub, unlike Minecraft.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
