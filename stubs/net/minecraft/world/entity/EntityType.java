// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of((type, level) -> new Player(level), MobCategory.MISC).sized(0.6f, 1.8f).build("minecraft:player");
    private final EntityFactory<T> factory;
    final float width, height;

    private EntityType(Builder<T> builder) {
        factory = builder.factory;
        width = builder.width;
        height = builder.height;
    }

    public T create(Level level) { return factory.create(this, level); }

    // Takes the type raw, so that a constructor reference names T for Builder.of.
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width, height;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> clientTrackingRange(int range) { return this; }

        public Builder<T> updateInterval(int interval) { return this; }

        public EntityType<T> build(String id) { return new EntityType<>(this); }
    }
}
