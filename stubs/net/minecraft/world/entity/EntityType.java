// Minecraft 替身
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Chicken> CHICKEN = new EntityType<>(Chicken::new).sized(0.4F, 0.7F);
    /**
     * These have no factory, so create throws NullPointerException; vanilla can create each of
     * them.
     */
    public static final EntityType<Entity> ITEM = new EntityType<>(null).sized(0.25F, 0.25F), EGG = new EntityType<>(null), PLAYER = new EntityType<>(null);
    private final EntityFactory<T> factory;
    float width, height;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public T create(Level level) { return factory.create(this, level); }
    public EntityType<T> build(String name) { return this; }

    public EntityType<T> sized(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder {
        public static <T extends Entity> EntityType<T> of(EntityFactory<T> factory, MobCategory category) { return new EntityType<>(factory); }
    }
}
