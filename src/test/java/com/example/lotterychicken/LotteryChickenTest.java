/*
 * Drives the mod end to end through the static helpers of game.Start: loading, right-clicking
 * eggs, hatching on landing, timed item drops and the swapping of laid eggs. Each test method gets
 * a fresh server-side level from the field. The registries and the shared NeoForge event bus stay
 * loaded once for the whole class, so handlers registered at load time see every test.
 */
package com.example.lotterychicken;

import static game.Start.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;

class LotteryChickenTest {
    private final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        // Forcing Start's static initializer builds the mod and posts the attribute and renderer
        // events; without it the registry lookups below would not see the mod's entries.
        Class.forName("game.Start");
    }

    @Test
    void loadRegistersEggsChickensAttributesAndRenderers() throws Exception {
        for (String tier : List.of("iron", "gold", "diamond", "netherite", "bedrock")) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("lotterychicken:" + tier + "_chicken"));
            // An unknown item key gives AIR, so the egg check fails for any tier whose egg was not
            // registered.
            assertTrue(ATTRIBUTES.containsKey(type) && shipped(texture(type)) && BuiltInRegistries.ITEM.get(ResourceLocation.parse("lotterychicken:" + tier + "_egg")) != Items.AIR);
            assertEquals("lotterychicken:textures/entity/chicken_" + tier + ".png", texture(type).toString());
        }
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId = \"lotterychicken\""));
    }

    @Test
    void rightClickThrowsTierEggsOnly() {
        Player player = new Player(level);
        ItemStack stack = new ItemStack(ModItems.GOLD_EGG.get(), 2);
        // The first throw is in survival and uses up one egg, the second is in creative and spends
        // none, and the vanilla egg is not canceled. That leaves 2 - 1 = 1 egg and two gold eggs
        // in flight.
        assertTrue(rightClick(player, stack));
        player.getAbilities().instabuild = true;
        assertTrue(rightClick(player, stack));
        assertFalse(rightClick(player, new ItemStack(Items.EGG)));
        assertEquals(1, stack.getCount());
        assertEquals(2, level.getEntitiesOfClass(ThrownEgg.class, WORLD).stream().filter(egg -> egg.getItem().is(stack.getItem())).count());
    }

    @Test
    void eachEggHatchesItsLotteryChickenOnServerOnly() {
        // Each hatch uses its own new level, so only that egg's chicken is described; the mod
        // namespace is stripped so the expected text stays short.
        assertEquals("[iron_chicken: 1 every 300 ticks, gold_chicken: 1 every 100 ticks, diamond_chicken: 1 every 20 ticks, netherite_chicken: 64 every 600 ticks, "
                + "bedrock_chicken: 64 every 600 ticks, redrawn, minecraft:chicken: 1 every 600 ticks]", List.of(ModItems.IRON_EGG.get(), ModItems.GOLD_EGG.get(),
                ModItems.DIAMOND_EGG.get(), ModItems.NETHERITE_EGG.get(), ModItems.BEDROCK_EGG.get(), Items.EGG).stream()
                .map(egg -> describe(hatch(new Level(false), new ItemStack(egg))).replace("lotterychicken:", "")).toList().toString());
        ThrownEgg server = new ThrownEgg(level, new Player(level));
        ThrownEgg client = new ThrownEgg(new Level(true), new Player(level));
        // Landing must be canceled and the egg removed only on the server; the client-side egg
        // stays.
        assertTrue(land(server) && server.isRemoved() && !land(client) && !client.isRemoved());
    }

    @Test
    void lotteryChickensDropOnTimeHeldToMaxStackBedrockDrawsAgain() {
        hatch(level, new ItemStack(ModItems.IRON_EGG.get())).setData(ModAttachments.LOCKED_ITEM, "minecraft:diamond");
        level.addFreshEntity(EntityType.CHICKEN.create(level));
        Level other = new Level(false);
        hatch(other, new ItemStack(ModItems.NETHERITE_EGG.get())).setData(ModAttachments.LOCKED_ITEM, "minecraft:egg");
        Chicken bedrock = hatch(other, new ItemStack(ModItems.BEDROCK_EGG.get()));
        bedrock.setData(ModAttachments.LOCKED_ITEM, "");
        // The diamond is expected at tick 300 and again at 600: none after 299 ticks, then two
        // stacks of one after 600. The vanilla chicken in the same level drops nothing.
        for (int i = 0; i < 299; i++) level.tick();
        assertEquals("{}", drops(level).toString());
        for (int i = 0; i < 301; i++) level.tick();
        assertEquals("{minecraft:diamond x1=2}", drops(level).toString());
        for (int i = 0; i < 600; i++) other.tick();
        // Netherite asks for 64 per drop, but an egg stacks to 16, so each drop is capped at 16.
        assertTrue(drops(other).containsKey("minecraft:egg x16"));
        // bedrock is the last chicken hatched in other, and its emptied locked item must have been
        // drawn anew by its drops.
        assertNotEquals("", bedrock.getData(ModAttachments.LOCKED_ITEM));
    }

    @Test
    void eggsBesideLotteryChickensAreRefusedOthersSometimesSwapped() {
        // The one egg laid beside this chicken must be kept out of the level.
        assertEquals("{refused=1}", lay(hatch(level, new ItemStack(Items.EGG)), 1).toString());
        // An egg loaded from disk is never canceled.
        assertFalse(NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.EGG)), level, true)).isCanceled());
        Map<String, Long> laid = lay(EntityType.CHICKEN.create(new Level(false)), 2000);
        // The TreeMap keeps keys sorted; every tier egg and the vanilla egg must appear among the
        // 2000 layings.
        assertEquals("[bedrock_egg, diamond_egg, gold_egg, iron_egg, netherite_egg, minecraft:egg]", laid.keySet().toString().replace("lotterychicken:", ""));
        // About two thirds stay vanilla: 1340 of 2000 are expected, within 140 either way, that is
        // 60% to 74%.
        assertEquals(1340, laid.get("minecraft:egg"), 140);
    }
}
