/*
 * Mod entry point. The constructor attaches the attachment, item and entity registers to the mod
 * bus and subscribes a ChickenEventHandler instance to the game bus, since its handlers are
 * instance methods.
 */
package com.example.lotterychicken;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(LotteryChicken.MOD_ID)
public class LotteryChicken {
    public static final String MOD_ID = "lotterychicken";

    public LotteryChicken(IEventBus modEventBus) {
        // 注册附件类型
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);

        // 注册事件处理器到游戏事件总线
        NeoForge.EVENT_BUS.register(new ChickenEventHandler());
    }
}
