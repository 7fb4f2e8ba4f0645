// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * Drops the direct source entity, unlike Minecraft.
     */
    public DamageSource indirectMagic(Entity source, Entity attacker) { return new DamageSource(attacker); }
}
