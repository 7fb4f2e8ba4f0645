/*
 * Implements a held item that, on each use off cooldown, rolls against a configured chance to
 * start either a four-shot rapid sequence or a multi-wave spread sequence, then fires that
 * sequence over later ticks. use() stores the chosen plan as a shoot-state component on the stack
 * and starts the cooldown. inventoryTick() reads that component every tick, fires once the
 * scheduled tick is reached, and writes back a reduced state or removes it when no bullets remain.
 * The two shoot helpers spawn orb entities, aimed straight or with random yaw and pitch offsets.
 */
package net.ralmeza.electricgatlingpea.Item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralmeza.electricgatlingpea.ElectricOrbEntity;
import net.ralmeza.electricgatlingpea.ModConfig;
import net.ralmeza.electricgatlingpea.ModDataComponents;
import net.ralmeza.electricgatlingpea.ModDataComponents.ShootStateComponent;

import org.jetbrains.annotations.NotNull;

/**
 * 电击法师加特林豆荚发射器物品
 * 有概率打出转盘（散射）
 */
public class ElectricMageGatlingPea extends Item {

    // 从配置读取概率和数值
    private double getBurstChance() {
        // These getters query the config on every call, so a changed value applies from the next
        // read rather than being cached.
        return ModConfig.BURST_CHANCE.get();
    }

    private int getBurstWaves() {
        return ModConfig.BURST_WAVES.get();
    }

    private int getBurstBulletsPerWave() {
        return ModConfig.BURST_BULLETS_PER_WAVE.get();
    }

    private float getBurstSpreadAngle() {
        return ModConfig.BURST_SPREAD_ANGLE.get().floatValue();
    }

    private int getBurstTotalBullets() {
        // Total bullets for a whole burst; for example, 3 waves of 5 bullets gives 15, which
        // inventoryTick reduces by 5 per wave until it reaches 0.
        return getBurstWaves() * getBurstBulletsPerWave();
    }

    private int getBurstCooldown() {
        // The burst cooldown adds one tick per wave to the base; for example, 3 waves gives a
        // cooldown of 13 ticks.
        return BASE_COOLDOWN + getBurstWaves();
    }
    private final float SHOOT_SPEED = 3.0F;      // 子弹速度
    /**
     * Rapid mode fires these 4 bullets one tick apart, at t, t+1, t+2 and t+3.
     */
    private final int RAPID_BULLETS = 4;         // 点射发射的子弹数量
    private final int RAPID_DELAY = 1;           // 子弹之间的延迟(tick)
    private final int BASE_COOLDOWN = 10;        // 基础冷却时间(tick)
    private final int BURST_DELAY = 1;           // 散射波次之间的延迟(tick)

    public ElectricMageGatlingPea(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level level, Player player, @NotNull InteractionHand usedHand) {
        ItemStack itemStack = player.getItemInHand(usedHand);

        if (!level.isClientSide) {
            // 检查是否在冷却中
            if (player.getCooldowns().isOnCooldown(this)) {
                return InteractionResultHolder.fail(itemStack);
            }

            // 决定本次攻击类型（点射或散射）
            RandomSource random = level.random;
            // nextDouble is in [0, 1), so a chance of 0 never picks a burst and a chance of 1
            // always does.
            boolean isBurst = random.nextDouble() < getBurstChance();

            // 设置射击状态
            ShootStateComponent newState = new ShootStateComponent(
                    isBurst,
                    isBurst ? getBurstTotalBullets() : RAPID_BULLETS, // 散射用总子弹数
                    player.tickCount,
                    isBurst ? getBurstWaves() : 0 // 散射波次数
            );
            // The state's next-shoot tick is the current tick count, so the first shot fires on
            // the next inventoryTick that sees this stack selected or in the off hand.
            itemStack.set(ModDataComponents.SHOOT_STATE_COMPONENT.get(), newState);
            player.getCooldowns().addCooldown(this, isBurst ? getBurstCooldown() : BASE_COOLDOWN);

            // 播放开始射击音效（点射和散射相同）
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.CREEPER_HURT, SoundSource.PLAYERS,
                    0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));

            player.awardStat(Stats.ITEM_USED.get(this));
        }

        // On the client no state changes; only the server writes the component and the cooldown,
        // and both sides return the sided success result.
        return InteractionResultHolder.sidedSuccess(itemStack, level.isClientSide());
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        // Firing happens only on the server and only while the item is the selected stack or in
        // the off hand. Switching away pauses the sequence, and it resumes once the item is back.
        if (level.isClientSide || !(entity instanceof Player player) || !(isSelected || player.getOffhandItem() == stack)) return;

        // 检查射击状态
        var stateData = stack.get(ModDataComponents.SHOOT_STATE_COMPONENT.get());
        // A missing component means no sequence is active for this stack.
        if (stateData == null) return;

        // 检查是否还需要射击
        if (stateData.remainingBullets() <= 0) {
            // Drops a state with nothing left to fire so the stack carries no leftover component.
            stack.remove(ModDataComponents.SHOOT_STATE_COMPONENT.get());
            return;
        }

        // 检查是否到了下一次射击的时间
        if (player.tickCount >= stateData.nextShootTick()) {
            // 根据攻击类型执行不同的射击逻辑
            ShootStateComponent nextState;

            if (stateData.isBurst()) {
                // 散射：每波多颗子弹
                for (int i = 0; i < getBurstBulletsPerWave(); i++) {
                    shootBurstBullet(level, player);
                }

                // 准备下一波
                int nextWaveCount = stateData.waveCount() - 1;
                int newRemaining = stateData.remainingBullets() - getBurstBulletsPerWave();
                // With no waves left, the next tick is set to 0. When remainingBullets also
                // reaches 0, the state is removed below instead of being stored.
                int nextTick = nextWaveCount > 0 ? player.tickCount + BURST_DELAY : 0;

                nextState = stateData.withNewState(
                        true,
                        newRemaining,
                        nextTick,
                        nextWaveCount
                );
            } else {
                // 点射：一次一颗子弹
                shootSingleBullet(level, player);

                // 准备下一发点射
                int newRemaining = stateData.remainingBullets() - 1;
                // For a 4-bullet sequence, remaining goes 3, 2, 1, 0. After the last shot the tick
                // is 0 and the component is removed.
                int nextTick = newRemaining > 0 ? player.tickCount + RAPID_DELAY : 0;

                nextState = stateData.withNewState(
                        false,
                        newRemaining,
                        nextTick,
                        0
                );
            }

            // 如果整个攻击序列结束，移除状态组件
            if (nextState.remainingBullets() <= 0) {
                // Removing the component stops any further firing until the next use.
                stack.remove(ModDataComponents.SHOOT_STATE_COMPONENT.get());
            } else {
                // 更新状态
                stack.set(ModDataComponents.SHOOT_STATE_COMPONENT.get(), nextState);
            }
        }
    }

    /**
     * 射出单颗子弹（点射用，沿玩家视线方向）
     */
    private void shootSingleBullet(Level level, Player player) {
        ElectricOrbEntity electricOrb = new ElectricOrbEntity(level, player);

        // Inaccuracy 0 makes rapid shots travel exactly along the player's current view direction.
        electricOrb.shootFromRotation(
                player,
                player.getXRot(),
                player.getYRot(),
                0.0F,           // roll: 0
                SHOOT_SPEED,    // velocity
                0.0F            // inaccuracy: 0 - 点射保持精准
        );

        level.addFreshEntity(electricOrb);
    }

    /**
     * 射出散射子弹（在玩家视线方向上随机浮动）
     */
    private void shootBurstBullet(Level level, Player player) {
        ElectricOrbEntity electricOrb = new ElectricOrbEntity(level, player);

        // 使用系统随机数
        RandomSource random = level.random;

        // 以玩家当前朝向为基础
        float baseYaw = player.getYRot();
        float basePitch = player.getXRot();

        // 生成随机偏移
        float randomYawOffset = (random.nextFloat() - 0.5F) * 2.0F * getBurstSpreadAngle();
        float randomPitchOffset = (random.nextFloat() - 0.5F) * 2.0F * getBurstSpreadAngle();

        float finalYaw = baseYaw + randomYawOffset;
        float finalPitch = basePitch + randomPitchOffset;

        // Pitch is passed before yaw, in the same order used by shootSingleBullet with getXRot and
        // getYRot.
        electricOrb.shootFromRotation(
                player,
                finalPitch,
                finalYaw,
                0.0F,           // roll: 0
                SHOOT_SPEED,    // velocity
                0.0F            // inaccuracy: 0
        );

        level.addFreshEntity(electricOrb);
    }
}
