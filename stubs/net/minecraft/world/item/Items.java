// Minecraft 替身
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air", 64);
    public static final Item EGG = register("egg", 16);
    public static final Item DIAMOND = register("diamond", 64);

    private static Item register(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().stacksTo(maxStackSize));
        BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), item);
        return item;
    }
}
