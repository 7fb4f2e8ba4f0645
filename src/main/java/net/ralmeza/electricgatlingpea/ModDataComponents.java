/*
 * Registers a persistent, network-synced item data component holding a weapon's shooting state:
 * whether a burst is active, the bullets left, the tick of the next shot and a wave counter. The
 * record is immutable, so each helper returns a new instance that has to be stored back on the
 * stack. Saving and syncing use different codecs, so a saved stack keeps less state than one sent
 * over the network.
 */
package net.ralmeza.electricgatlingpea;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Its register uses the mod's namespace, "electricgatlingpea".
 */
public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE,"electricgatlingpea");

    /**
     * Saves to disk go through CODEC and client sync goes through STREAM_CODEC; FULL_CODEC is not
     * attached here.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ShootStateComponent>>
            SHOOT_STATE_COMPONENT = DATA_COMPONENTS.register("shoot_state",
            () -> DataComponentType.<ShootStateComponent>builder()
                    .persistent(ShootStateComponent.CODEC)
                    .networkSynchronized(ShootStateComponent.STREAM_CODEC)
                    .build()
    );

    /**
     * A save keeps only remainingBullets, so a stack stored as (true, 7, 120, 3) loads back as
     * (false, 7, 0, 0) and loses an in-progress burst and its timing. STREAM_CODEC sends all four
     * fields as a bool and three var-ints.
     */
    public record ShootStateComponent(
            boolean isBurst,
            int remainingBullets,
            int nextShootTick,
            int waveCount
    ) {
        // 只保存剩余子弹数的简单编解码器
        public static final Codec<ShootStateComponent> CODEC =
                Codec.INT.fieldOf("RemainingBullets")
                        .xmap(
                                remaining -> new ShootStateComponent(false, remaining, 0, 0),
                                ShootStateComponent::remainingBullets
                        ).codec().stable();

        // 完整状态编解码器
        public static final Codec<ShootStateComponent> FULL_CODEC =
                RecordCodecBuilder.create(instance -> instance.group(
                        Codec.BOOL.fieldOf("is_burst").forGetter(ShootStateComponent::isBurst),
                        Codec.INT.fieldOf("remaining_bullets").forGetter(ShootStateComponent::remainingBullets),
                        Codec.INT.fieldOf("next_shoot_tick").forGetter(ShootStateComponent::nextShootTick),
                        Codec.INT.fieldOf("wave_count").forGetter(ShootStateComponent::waveCount)
                ).apply(instance, ShootStateComponent::new));

        // 网络同步用的完整状态编解码器
        public static final StreamCodec<FriendlyByteBuf, ShootStateComponent> STREAM_CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.BOOL, ShootStateComponent::isBurst,
                        ByteBufCodecs.VAR_INT, ShootStateComponent::remainingBullets,
                        ByteBufCodecs.VAR_INT, ShootStateComponent::nextShootTick,
                        ByteBufCodecs.VAR_INT, ShootStateComponent::waveCount,
                        ShootStateComponent::new
                );

        // 状态修改辅助方法
        public ShootStateComponent withNewState(boolean newIsBurst, int newRemainingBullets, int newNextShootTick, int newWaveCount) {
            // Gives the same result as the canonical constructor and does not read the current
            // fields.
            return new ShootStateComponent(newIsBurst, newRemainingBullets,newNextShootTick, newWaveCount);
        }

        public ShootStateComponent setNextShootTick(int nextTick) {
            // Only nextShootTick changes; despite the name, this returns a copy and does not
            // change the record.
            return new ShootStateComponent(isBurst, remainingBullets, nextTick, waveCount);
        }

        public ShootStateComponent updateCount(int bulletChange, int waveChange) {
            // Adds the deltas with no clamping or overflow check, so negative changes can push
            // counts below zero; for example, (true, 5, 40, 2).updateCount(-1, 1) gives (true, 4,
            // 40, 3).
            return new ShootStateComponent(
                    isBurst,
                    remainingBullets + bulletChange,
                    nextShootTick,
                    waveCount + waveChange
            );
        }
    }
}
