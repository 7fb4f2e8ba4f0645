// Stand-in for Minecraft's Level: live entities, solid blocks and the entity tick.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean isClientSide;
    public final RandomSource random = new RandomSource();
    private final DamageSources damageSources = new DamageSources();
    private final List<Entity> entities = new ArrayList<>();
    private final Set<List<Integer>> solidBlocks = new HashSet<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public boolean isClientSide() { return isClientSide; }

    public RandomSource getRandom() { return random; }

    public DamageSources damageSources() { return damageSources; }

    /**
     * This always accepts the entity and returns true, whereas Minecraft can refuse one.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box))
                .map(type::cast).filter(filter).toList();
    }

    // Plays nothing: sound is the client's device.
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void setSolidBlock(int x, int y, int z) { solidBlocks.add(List.of(x, y, z)); }

    public boolean isSolid(Vec3 p) { return solidBlocks.contains(List.of((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z()))); }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.tickCount++;
            entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
