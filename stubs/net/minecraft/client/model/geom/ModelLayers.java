// Minecraft 替身
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /**
     * A plain location here; vanilla uses a ModelLayerLocation.
     */
    public static final ResourceLocation CHICKEN = ResourceLocation.parse("chicken");
}
