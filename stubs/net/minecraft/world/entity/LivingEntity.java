// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() { return health; }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Any hit fails while invulnerableTime > 10; Minecraft instead applies the excess over the
        // last damage.
        if (health <= 0 || invulnerableTime > 10) return false;
        health -= amount;
        if (source.attacker() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        invulnerableTime = 20;
        return true;
    }

    @Override
    public void tick() {
        if (invulnerableTime > 0) invulnerableTime--;
    }
}
