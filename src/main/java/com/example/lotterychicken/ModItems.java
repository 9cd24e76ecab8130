/*
 * Registers the five special egg items as plain items with default properties. They have no
 * behaviour of their own: throwing, hatching and chicken type are all decided in
 * ChickenEventHandler by comparing against these registered instances.
 */
package com.example.lotterychicken;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, LotteryChicken.MOD_ID);

    /**
     * Each registry path becomes the item id under the lotterychicken namespace.
     */
    public static final Supplier<Item> IRON_EGG = ITEMS.register("iron_egg", () -> new Item(new Item.Properties()));
    public static final Supplier<Item> GOLD_EGG = ITEMS.register("gold_egg", () -> new Item(new Item.Properties()));
    public static final Supplier<Item> DIAMOND_EGG = ITEMS.register("diamond_egg", () -> new Item(new Item.Properties()));
    public static final Supplier<Item> NETHERITE_EGG = ITEMS.register("netherite_egg", () -> new Item(new Item.Properties()));
    public static final Supplier<Item> BEDROCK_EGG = ITEMS.register("bedrock_egg", () -> new Item(new Item.Properties()));
}
