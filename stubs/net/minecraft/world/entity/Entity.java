// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public int tickCount;
    public int invulnerableTime;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private boolean removed, noGravity;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() { return level; }

    public DamageSources damageSources() { return level.damageSources(); }

    public Vec3 position() { return position; }

    public double getX() { return position.x(); }

    public double getY() { return position.y(); }

    public double getZ() { return position.z(); }

    public double getEyeY() { return getY() + type.height * 0.85; }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.height, getZ() + half);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public float getXRot() { return xRot; }

    public float getYRot() { return yRot; }

    public boolean isNoGravity() { return noGravity; }

    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }

    public boolean hurt(DamageSource source, float amount) { return false; }

    /**
     * Empty here, whereas Minecraft's Entity.tick runs baseTick for fire, water, portals and other
     * per-tick upkeep.
     */
    public void tick() {}
}
