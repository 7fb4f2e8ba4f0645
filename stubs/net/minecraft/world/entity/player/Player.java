// Stand-in for Minecraft's Player: hotbar, off hand, item cooldowns and stats.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final int OFF_HAND_SLOT = 9;
    /**
     * Only the hotbar and off hand exist here, and an empty slot holds null, unlike Minecraft,
     * which keeps a larger inventory and uses ItemStack.EMPTY.
     */
    private final ItemStack[] inventory = new ItemStack[OFF_HAND_SLOT + 1];
    public int selected;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    private int slot(InteractionHand hand) { return hand == InteractionHand.OFF_HAND ? OFF_HAND_SLOT : selected; }

    public ItemStack getItemInHand(InteractionHand hand) { return inventory[slot(hand)]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory[slot(hand)] = stack; }

    public ItemStack getOffhandItem() { return inventory[OFF_HAND_SLOT]; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        for (int slot = 0; slot < inventory.length; slot++) {
            if (inventory[slot] != null) inventory[slot].inventoryTick(level(), this, slot, slot == selected);
        }
    }
}
