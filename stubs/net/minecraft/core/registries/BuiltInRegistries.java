// Minecraft 替身
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(() -> Items.AIR);
    /**
     * Unknown keys give null here; vanilla's entity-type registry falls back to pig.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(() -> null);

    static {
        Object vanilla = Items.AIR; // 载入原版
        ENTITY_TYPE.register(ResourceLocation.parse("chicken"), EntityType.CHICKEN);
    }
}
