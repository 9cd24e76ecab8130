// Minecraft 替身
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class MobRenderer<T extends Entity, M> {
    /**
     * Ignores every argument; vanilla keeps the model and the shadow radius.
     */
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { }
    public abstract ResourceLocation getTextureLocation(T entity);
}
