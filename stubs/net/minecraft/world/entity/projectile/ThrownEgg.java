// Minecraft 替身
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ThrownEgg extends Entity {
    private ItemStack item = new ItemStack(Items.EGG);

    public ThrownEgg(Level level, Entity shooter) {
        super(EntityType.EGG, level);
        moveTo(shooter.getX(), shooter.getY(), shooter.getZ(), 0.0F, 0.0F);
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
    /**
     * Does nothing here; vanilla sets the egg's velocity from the angles.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) { }
}
