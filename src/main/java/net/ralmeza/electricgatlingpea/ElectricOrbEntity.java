/*
 * Electric orb projectile: a gravity-free thrown item that hurts each living entity it touches at
 * most once, then splashes reduced damage onto a limited number of other living entities nearby.
 * It is removed when it hits a block or, on the server, once its age reaches the configured
 * lifetime. The hitTargets set is shared by the direct-hit and splash paths, so an entity struck
 * by either path is skipped by both afterwards, and the shooter is excluded from both.
 */
package net.ralmeza.electricgatlingpea;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ElectricOrbEntity extends ThrowableItemProjectile {
    /**
     * Entities this orb has already damaged; the set belongs to one orb, so a new orb can hit the
     * same entity again.
     */
    private final Set<Entity> hitTargets = new HashSet<>();
    private void init() {
        setNoGravity(true);
    }
    public ElectricOrbEntity(EntityType<? extends ElectricOrbEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        init();
    }

    public ElectricOrbEntity(Level pLevel, LivingEntity pShooter) {
        super(ModRegistries.ELECTRIC_ORB.get(), pShooter, pLevel);
        init();
    }

    public ElectricOrbEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModRegistries.ELECTRIC_ORB.get(), pX, pY, pZ, pLevel);
        init();
    }

    @Override
    public void tick() {
        // Movement and collision run first; with the default lifetime of 20, the orb is discarded
        // on the tick where tickCount reaches 20.
        super.tick();
        // 在服务器端检测存活时间
        if (!level().isClientSide && tickCount >= ModConfig.PEA_LIFETIME.get()) {
            discard(); // 在服务器端调用discard
        }
    }

    @Override
    public void setNoGravity(boolean pNoGravity) {
        // Ignores the argument and always passes true, so nothing can turn gravity back on for
        // this orb.
        super.setNoGravity(true);
    }

    @Override
    protected @NotNull Item getDefaultItem() {
        return ModRegistries.EORB.get();
    }

    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        if (target instanceof LivingEntity && !hitTargets.contains(target) && target != getOwner()) {
            DamageSource damageSource = damageSources().indirectMagic(this, getOwner());
            target.hurt(damageSource, ModConfig.PEA_DAMAGE.get().floatValue());
            hitTargets.add(target);
            // The primary target was added to hitTargets just before this call, so the splash
            // search leaves it out.
            applySplashDamage(target.position(), ModConfig.PEA_DAMAGE.get().floatValue());
            // Clearing the hurt cooldown lets the next orb damage this target without waiting.
            target.invulnerableTime = 0;
        }
    }

    @Override
    protected void onHit(HitResult pResult) {
        if (pResult.getType() == HitResult.Type.ENTITY) {
            // Nothing discards the orb on an entity hit, so it keeps flying through entities until
            // its lifetime ends or it hits a block.
            this.onHitEntity((EntityHitResult) pResult);
        } else if (pResult.getType() == HitResult.Type.BLOCK) {
            discard();
        }
    }

    private void applySplashDamage(Vec3 center, float baseDamage) {
        if (!level().isClientSide) {
            // With the defaults, 24 damage times 0.5 gives 12 splash damage.
            float splashDamage = baseDamage * ModConfig.PEA_SPLASH.get().floatValue();
            // The box reaches SPLASH_RADIUS out from the centre on each axis, so radius 3 gives a
            // 6-block cube around the struck entity.
            AABB aabb = new AABB(
                    center.x() - ModConfig.SPLASH_RADIUS.get(),
                    center.y() - ModConfig.SPLASH_RADIUS.get(),
                    center.z() - ModConfig.SPLASH_RADIUS.get(),
                    center.x() + ModConfig.SPLASH_RADIUS.get(),
                    center.y() + ModConfig.SPLASH_RADIUS.get(),
                    center.z() + ModConfig.SPLASH_RADIUS.get()
            );

            // 选取范围内尚未被击中的目标，最多 SPLASH_COUNT 个
            List<LivingEntity> nearbyTargets = level().getEntitiesOfClass(
                    LivingEntity.class, aabb,
                    e -> !hitTargets.contains(e) && e != getOwner()
            ).stream().limit(ModConfig.SPLASH_COUNT.getAsInt()).toList();

            DamageSource damageSource = damageSources().indirectMagic(this, getOwner());

            for (LivingEntity entity : nearbyTargets) {
                entity.hurt(damageSource, splashDamage);
                hitTargets.add(entity);
            }
        }
    }
}
