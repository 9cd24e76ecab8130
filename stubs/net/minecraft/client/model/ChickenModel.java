// Minecraft 替身
package net.minecraft.client.model;

import net.minecraft.resources.ResourceLocation;

public class ChickenModel<T> {
    /**
     * Ignores its argument; vanilla builds the model's parts from the one it is given.
     */
    public ChickenModel(ResourceLocation layer) { }
}
