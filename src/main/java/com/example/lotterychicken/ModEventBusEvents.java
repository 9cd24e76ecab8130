/*
 * Supplies attributes for the five lottery chicken types on the mod bus, reusing the vanilla
 * chicken attribute set so they have the same base stats as a vanilla chicken.
 */
package com.example.lotterychicken;

import net.minecraft.world.entity.animal.Chicken;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = LotteryChicken.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Every custom living entity type needs an entry here, so a variant added to ModEntities
        // must also be added to this list.
        event.put(ModEntities.IRON_CHICKEN.get(), Chicken.createAttributes().build());
        event.put(ModEntities.GOLD_CHICKEN.get(), Chicken.createAttributes().build());
        event.put(ModEntities.DIAMOND_CHICKEN.get(), Chicken.createAttributes().build());
        event.put(ModEntities.NETHERITE_CHICKEN.get(), Chicken.createAttributes().build());
        event.put(ModEntities.BEDROCK_CHICKEN.get(), Chicken.createAttributes().build());
    }
}
