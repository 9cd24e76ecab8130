// NeoForge 替身
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

public class ProjectileImpactEvent extends Event implements ICancellableEvent {
    private final Entity projectile;

    public ProjectileImpactEvent(Entity projectile) { this.projectile = projectile; }
    public Entity getProjectile() { return projectile; }
}
