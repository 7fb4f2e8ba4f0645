// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of((type, level) -> new Player(level), MobCategory.MISC).sized(0.6f, 1.8f).build("minecraft:player");
    final float width, height;

    private EntityType(Builder<T> builder) {
        width = builder.width;
        height = builder.height;
    }

    // Takes the type raw, so that a constructor reference names T for Builder.of.
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private float width, height;

        /**
         * Drops the factory and category; Minecraft's type keeps the factory to create entities.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The range and interval are ignored here.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }

        public Builder<T> updateInterval(int interval) { return this; }

        public EntityType<T> build(String id) { return new EntityType<>(this); }
    }
}
