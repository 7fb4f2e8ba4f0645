// Stand-in for Minecraft's ThrowableItemProjectile, with what it takes from Projectile.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level);
        owner = shooter;
    }

    public Entity getOwner() { return owner; }

    protected abstract Item getDefaultItem();

    /**
     * This always returns a fresh default stack, unlike Minecraft, which returns the stack stored
     * on the projectile.
     */
    public ItemStack getItem() { return getDefaultItem().getDefaultInstance(); }

    // Yaw 0 looks towards +z, pitch 90 straight down.
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // The inaccuracy argument is ignored and the shooter's motion is not added, unlike
        // Minecraft, which does both.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch + Math.toRadians(zRot)), Math.cos(yaw) * Math.cos(pitch));
        setDeltaMovement(direction.scale(velocity / direction.length()));
    }

    // Moves by its motion and hits the first live entity but its owner, or else solid block, on its path.
    @Override
    public void tick() {
        // No air drag is applied here, unlike Minecraft's 0.99 per tick.
        if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(new Vec3(0, -0.03, 0)));
        Vec3 from = position();
        HitResult hit = null;
        int steps = (int) Math.ceil(getDeltaMovement().length() * 4);
        for (int step = 1; step <= steps && hit == null; step++) {
            Vec3 p = from.add(getDeltaMovement().scale((double) step / steps));
            List<LivingEntity> struck = level().getEntitiesOfClass(LivingEntity.class, new AABB(p.x(), p.y(), p.z(), p.x(), p.y(), p.z()), e -> e != owner && e.getHealth() > 0);
            hit = !struck.isEmpty() ? new EntityHitResult(struck.get(0)) : level().isSolid(p) ? new HitResult(HitResult.Type.BLOCK) : null;
        }
        Vec3 to = from.add(getDeltaMovement());
        setPos(to.x(), to.y(), to.z());
        if (hit != null) onHit(hit);
    }

    protected void onHit(HitResult result) {
        if (result.getType() == HitResult.Type.ENTITY) onHitEntity((EntityHitResult) result);
    }

    protected void onHitEntity(EntityHitResult result) {}
}
