// Minecraft 替身
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Level {
    private final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    private long gameTime;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public long getGameTime() { return gameTime; }

    // 替身所加：走一刻
    public void tick() {
        gameTime++;
        // Only posts the post-tick event for each live entity; vanilla also runs each entity's own
        // tick.
        entities.stream().filter(entity -> !entity.isRemoved()).toList().forEach(entity -> NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity)));
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity)
                && entity.getBoundingBox().intersects(box)).map(type::cast).toList();
    }

    public boolean addFreshEntity(Entity entity) {
        return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false)).isCanceled() && entities.add(entity);
    }
}
