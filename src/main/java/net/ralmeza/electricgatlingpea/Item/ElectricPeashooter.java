/*
 * On the server, each use made off cooldown spawns one orb along the player's pitch and yaw,
 * starts a 10-tick cooldown, plays a creeper-hurt sound and counts the use. The client side spawns
 * nothing and only reports success.
 */
package net.ralmeza.electricgatlingpea.Item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralmeza.electricgatlingpea.ElectricOrbEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 电豌豆射手物品
 * 每次使用沿视线射出一颗电豌豆
 */
public class ElectricPeashooter extends Item {
    private final float SHOOT_SPEED = 3.0F;      // 子弹速度
    private final int COOLDOWN = 10;             // 冷却时间(tick)

    public ElectricPeashooter(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level level, Player player, @NotNull InteractionHand usedHand) {
        ItemStack itemStack = player.getItemInHand(usedHand);

        if (!level.isClientSide) {
            // While the cooldown runs the server answers FAIL, so a second use right after the
            // first spawns nothing.
            if (player.getCooldowns().isOnCooldown(this)) {
                return InteractionResultHolder.fail(itemStack);
            }

            ElectricOrbEntity electricOrb = new ElectricOrbEntity(level, player);
            // A zero roll offset and zero inaccuracy send the orb exactly along the look
            // direction, at 3 blocks per tick.
            electricOrb.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, SHOOT_SPEED, 0.0F);
            level.addFreshEntity(electricOrb);
            player.getCooldowns().addCooldown(this, COOLDOWN);

            // A null player plays the sound to everyone nearby, the shooter included. The pitch is
            // 0.4 / (r·0.4 + 0.8) for r in [0, 1), so it lies in (0.33, 0.5]; for example, r = 0.5
            // gives 0.4.
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.CREEPER_HURT, SoundSource.PLAYERS,
                    0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));

            player.awardStat(Stats.ITEM_USED.get(this));
        }

        // The server gets CONSUME and the client SUCCESS; the server reaches this line only when
        // no cooldown blocked it.
        return InteractionResultHolder.sidedSuccess(itemStack, level.isClientSide());
    }
}
