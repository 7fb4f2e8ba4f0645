// Stand-in for Minecraft's Player: hotbar, off hand, item cooldowns and stats.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemStack[] hotbar = new ItemStack[10];
    public int selected;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public ItemStack getItemInHand(InteractionHand hand) { return hotbar[hand == InteractionHand.OFF_HAND ? 9 : selected]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hotbar[hand == InteractionHand.OFF_HAND ? 9 : selected] = stack; }

    public ItemStack getOffhandItem() { return hotbar[9]; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        for (int slot = 0; slot < hotbar.length; slot++) {
            if (hotbar[slot] != null) hotbar[slot].inventoryTick(level(), this, slot, slot == selected);
        }
    }
}
