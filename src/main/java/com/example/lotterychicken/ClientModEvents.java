/*
 * Registers, on the client only, a renderer for each of the five lottery chicken types. Each draws
 * the vanilla chicken model with a per-variant texture from this mod's namespace. Chickens hatched
 * from plain eggs are vanilla chickens and are not covered here.
 */
package com.example.lotterychicken;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = LotteryChicken.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The material string picks the texture, so a new variant needs a matching texture file,
        // such as chicken_iron.png for iron.
        event.registerEntityRenderer(ModEntities.IRON_CHICKEN.get(), context -> new VariantChickenRenderer(context, "iron"));
        event.registerEntityRenderer(ModEntities.GOLD_CHICKEN.get(), context -> new VariantChickenRenderer(context, "gold"));
        event.registerEntityRenderer(ModEntities.DIAMOND_CHICKEN.get(), context -> new VariantChickenRenderer(context, "diamond"));
        event.registerEntityRenderer(ModEntities.NETHERITE_CHICKEN.get(), context -> new VariantChickenRenderer(context, "netherite"));
        event.registerEntityRenderer(ModEntities.BEDROCK_CHICKEN.get(), context -> new VariantChickenRenderer(context, "bedrock"));
    }

    /**
     * All variants share the vanilla chicken model layer and a 0.3 shadow radius; only the texture
     * differs.
     */
    private static class VariantChickenRenderer extends MobRenderer<LotteryChickenEntity, ChickenModel<LotteryChickenEntity>> {
        private final ResourceLocation texture;

        /**
         * The path is built once per renderer; for example, gold gives
         * lotterychicken:textures/entity/chicken_gold.png.
         */
        VariantChickenRenderer(EntityRendererProvider.Context context, String material) {
            super(context, new ChickenModel<>(context.bakeLayer(ModelLayers.CHICKEN)), 0.3F);
            // 使用自定义皮肤
            this.texture = ResourceLocation.fromNamespaceAndPath(LotteryChicken.MOD_ID, "textures/entity/chicken_" + material + ".png");
        }

        /**
         * Ignores the entity, so babies and adults of a variant use the same texture.
         */
        @Override
        public ResourceLocation getTextureLocation(LotteryChickenEntity entity) {
            // 直接返回自定义皮肤路径
            return this.texture;
        }
    }
}
