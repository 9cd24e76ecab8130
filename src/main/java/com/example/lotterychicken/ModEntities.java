/*
 * Declares the five lottery chicken entity types in a deferred register. All of them are built by
 * the same helper, so they differ only in registry name.
 */
package com.example.lotterychicken;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * LotteryChicken registers this on the mod bus; the suppliers below resolve only after that
     * registration has run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, LotteryChicken.MOD_ID);

    public static final Supplier<EntityType<LotteryChickenEntity>> IRON_CHICKEN = registerChicken("iron_chicken");
    public static final Supplier<EntityType<LotteryChickenEntity>> GOLD_CHICKEN = registerChicken("gold_chicken");
    public static final Supplier<EntityType<LotteryChickenEntity>> DIAMOND_CHICKEN = registerChicken("diamond_chicken");
    public static final Supplier<EntityType<LotteryChickenEntity>> NETHERITE_CHICKEN = registerChicken("netherite_chicken");
    public static final Supplier<EntityType<LotteryChickenEntity>> BEDROCK_CHICKEN = registerChicken("bedrock_chicken");

    /**
     * Each type is a CREATURE-category LotteryChickenEntity with a 0.4 by 0.7 hitbox. The name
     * serves both as the registry path and as the builder's id.
     */
    private static Supplier<EntityType<LotteryChickenEntity>> registerChicken(String name) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(LotteryChickenEntity::new, MobCategory.CREATURE)
                .sized(0.4F, 0.7F)
                .build(name));
    }
}
