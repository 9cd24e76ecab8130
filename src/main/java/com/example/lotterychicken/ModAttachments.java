/*
 * Declares six per-entity data slots for the mod's chickens. Each one is registered under the mod
 * id through a single deferred register, with a default value and a codec so the value is saved
 * with the entity. The suppliers only resolve to real types once ATTACHMENT_TYPES has been
 * registered on the mod bus.
 */
package com.example.lotterychicken;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

// 抽奖小鸡的数据，随实体存档
public class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, LotteryChicken.MOD_ID);

    public static final Supplier<AttachmentType<Boolean>> IS_LOCKED = register("is_locked", false, Codec.BOOL);
    public static final Supplier<AttachmentType<String>> LOCKED_ITEM = register("locked_item", "", Codec.STRING);
    public static final Supplier<AttachmentType<Long>> LAST_ITEM_DROP_TIME = register("last_item_drop_time", 0L, Codec.LONG);
    public static final Supplier<AttachmentType<Long>> ITEM_DROP_INTERVAL = register("item_drop_interval", 0L, Codec.LONG);
    public static final Supplier<AttachmentType<Integer>> ITEM_DROP_STACK_SIZE = register("item_drop_stack_size", 0, Codec.INT);
    public static final Supplier<AttachmentType<Boolean>> REROLL_ITEM_EACH_DROP = register("reroll_item_each_drop", false, Codec.BOOL);

    /**
     * The default supplier returns the same object on every call, which is harmless only because
     * every value here is an immutable boxed value or String.
     */
    private static <T> Supplier<AttachmentType<T>> register(String name, T defaultValue, Codec<T> codec) {
        return ATTACHMENT_TYPES.register(name, () -> AttachmentType.builder(() -> defaultValue).serialize(codec).build());
    }
}
