/*
 * A Chicken subclass with no added behaviour, used as the shared entity class for all five lottery
 * chicken types.
 */
package com.example.lotterychicken;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class LotteryChickenEntity extends Chicken {
    public LotteryChickenEntity(EntityType<? extends Chicken> entityType, Level level) {
        super(entityType, level);
    }
}
