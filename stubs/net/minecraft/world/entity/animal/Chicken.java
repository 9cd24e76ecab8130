// Minecraft 替身
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Chicken extends Entity {
    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
    /**
     * Returns an empty builder; vanilla's adds health and movement speed.
     */
    public static AttributeSupplier.Builder createAttributes() { return new AttributeSupplier.Builder(); }
}
