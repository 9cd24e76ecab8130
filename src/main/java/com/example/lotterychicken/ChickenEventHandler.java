/*
 * Turns eggs into lottery chickens and makes those chickens drop items, doing its work on the
 * server side only. Right-clicking one of the five special eggs throws a ThrownEgg that carries a
 * one-item copy of the stack. When any thrown egg lands, its item picks the chicken type, and
 * configureLotteryChicken stores a random item, interval and stack size on the chicken as
 * attachments. The tick handler reads those attachments to spawn drops. Freshly spawned single
 * eggs near a locked chicken are cancelled, and other such eggs may be swapped for a special egg,
 * which feeds the loop again.
 */
package com.example.lotterychicken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ChickenEventHandler {
    private static final Random RANDOM = new Random();
    // 产物投放间隔（游戏刻）
    private static final long NORMAL_INTERVAL = 600;   // 普通鸡 30秒
    private static final long IRON_INTERVAL = 300;     // 铁鸡 15秒
    private static final long GOLD_INTERVAL = 100;     // 黄金鸡 5秒
    private static final long DIAMOND_INTERVAL = 20;   // 钻石鸡 1秒
    
    // 缓存所有物品，避免每次都遍历
    private static List<Item> allItemsCache = null;
    
    /**
     * Built on the first call from the item registry minus air, then reused, so items registered
     * after that call never appear in picks. Both the hatching pick and the bedrock reroll draw
     * uniformly from this list.
     */
    private static List<Item> getAllItems() {
        if (allItemsCache == null) {
            allItemsCache = new ArrayList<>();
            for (Item item : BuiltInRegistries.ITEM) {
                if (item != Items.AIR) {
                    allItemsCache.add(item);
                }
            }
        }
        return allItemsCache;
    }

    // ========== 鸡蛋落地时孵化抽奖小鸡 ==========
    @SubscribeEvent
    public void onEggImpact(ProjectileImpactEvent event) {
        // Runs for every thrown egg, plain ones included. The default hatch is cancelled, so each
        // landing yields at most one chicken, and it is configured as a lottery chicken even when
        // it is a vanilla one.
        if (event.getProjectile() instanceof ThrownEgg egg) {
            Level level = egg.level();
            if (level.isClientSide()) return;

            // 取消默认孵化
            event.setCanceled(true);

            // 获取彩蛋对应的物品
            Item eggItem = egg.getItem().getItem();
            
            // 生成对应的抽奖小鸡
            Chicken chicken = createChickenForEgg(level, eggItem);
            // create can return null, but the egg is still discarded, so nothing hatches then.
            if (chicken != null) {
                // Placed where the egg landed, facing a random yaw between 0 and 360 degrees.
                chicken.moveTo(egg.getX(), egg.getY(), egg.getZ(), RANDOM.nextFloat() * 360.0F, 0.0F);
                // Attachments are set before the chicken joins the level, so its first tick
                // already sees it as locked with a drop time.
                configureLotteryChicken(chicken, level, eggItem);
                level.addFreshEntity(chicken);
            }

            // 移除鸡蛋实体
            egg.discard();
        }
    }

    // ========== 玩家丢出彩蛋的行为覆写 ==========
    @SubscribeEvent
    public void onCustomEggUse(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        // Plain eggs return here and keep their default throw.
        if (!isSpecialEgg(stack.getItem())) return;

        Level level = event.getLevel();
        if (!level.isClientSide()) {
            // The single-item copy on the projectile is what onEggImpact reads to choose the
            // chicken type.
            ThrownEgg egg = new ThrownEgg(level, event.getEntity());
            egg.setItem(stack.copyWithCount(1));
            egg.shootFromRotation(event.getEntity(), event.getEntity().getXRot(), event.getEntity().getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(egg);

            // Players with instabuild keep the whole stack.
            if (!event.getEntity().getAbilities().instabuild) {
                stack.shrink(1);
            }
        }
        // Cancelled on both sides, so the item's own use is skipped.
        event.setCanceled(true);
    }

    // ========== 抽奖小鸡定时掉落物品 ==========
    @SubscribeEvent
    public void onChickenTick(EntityTickEvent.Post event) {
        if (event.getEntity() instanceof Chicken chicken) {
            Level level = chicken.level();
            if (level.isClientSide()) return;

            // 检查是否是抽奖小鸡
            Boolean isLocked = chicken.getData(ModAttachments.IS_LOCKED);
            // Only chickens marked locked by configureLotteryChicken drop items; all others leave
            // here.
            if (isLocked == null || !isLocked) return;

            long currentTime = level.getGameTime();
            long lastDropTime = chicken.getData(ModAttachments.LAST_ITEM_DROP_TIME);
            long dropInterval = chicken.getData(ModAttachments.ITEM_DROP_INTERVAL);

            // Example: a chicken hatched at game time 1000 from a diamond egg has an interval of
            // 20, so its first drop happens at tick 1020.
            if (currentTime - lastDropTime >= dropInterval) {
                // 从ResourceLocation字符串获取物品
                String itemKey = chicken.getData(ModAttachments.LOCKED_ITEM);
                // resolveItem returns AIR for a missing or empty key, which the check below then
                // skips.
                Item lockedItem = resolveItem(itemKey);

                // 检查是否需要刷新物品（基岩蛋功能）
                Boolean reroll = chicken.getData(ModAttachments.REROLL_ITEM_EACH_DROP);
                // Bedrock chickens replace the stored item with a fresh uniform pick before every
                // drop and store the new key.
                if (reroll != null && reroll) {
                    List<Item> allItems = getAllItems();
                    lockedItem = allItems.get(RANDOM.nextInt(allItems.size()));
                    // 更新锁定的物品
                    chicken.setData(ModAttachments.LOCKED_ITEM, BuiltInRegistries.ITEM.getKey(lockedItem).toString());
                }

                // The drop time only advances when something is dropped, so a chicken whose item
                // resolves to air retries on every tick.
                if (lockedItem != null && lockedItem != Items.AIR) {
                    int stackSize = chicken.getData(ModAttachments.ITEM_DROP_STACK_SIZE);
                    // 确保数量在物品最大堆叠数范围内
                    int maxStack = Math.min(64, lockedItem.getDefaultMaxStackSize());
                    // Example: a stack size of 64 with ender pearls (max 16) drops 16, and with a
                    // sword (max 1) drops 1. A chicken with stack size 1 always drops 1.
                    int actualStackSize = Math.min(stackSize, maxStack);
                    ItemEntity itemEntity = new ItemEntity(level,
                            chicken.getX(), chicken.getY() + 0.5, chicken.getZ(),
                            new ItemStack(lockedItem, actualStackSize));
                    itemEntity.setDefaultPickUpDelay();
                    level.addFreshEntity(itemEntity);

                    chicken.setData(ModAttachments.LAST_ITEM_DROP_TIME, currentTime);
                }
            }
        }
    }

    // ========== 抽奖鸡不下蛋，其余鸡蛋随机替换为彩蛋 ==========
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide()) return;

        if (event.getEntity() instanceof ItemEntity itemEntity) {
            // Only a fresh single egg qualifies. Entities loaded from disk and stacks of more than
            // one are left alone, so saved eggs are not rerolled on each load.
            if (itemEntity.getItem().is(Items.EGG) && itemEntity.getItem().getCount() == 1 && !event.loadedFromDisk()) {
                // Looks for chickens inside the egg's bounding box grown by 1.5 blocks on every
                // side.
                List<Chicken> nearbyChickens = itemEntity.level().getEntitiesOfClass(
                        Chicken.class,
                        itemEntity.getBoundingBox().inflate(1.5)
                );

                for (Chicken chicken : nearbyChickens) {
                    Boolean isLocked = chicken.getData(ModAttachments.IS_LOCKED);
                    if (isLocked != null && isLocked) {
                        // Any locked chicken in range cancels the egg's spawn; where the egg came
                        // from is not checked.
                        event.setCanceled(true);
                        return;
                    }
                }

                // 随机替换为特殊彩蛋
                int roll = RANDOM.nextInt(100);
                // roll is 0 to 99, giving 67-81 iron, 82-91 gold, 92-96 diamond, 97-98 netherite
                // and 99 bedrock.
                if (roll >= 67) { // 33% 概率
                    if (roll < 82) { // 15%
                        itemEntity.setItem(new ItemStack(ModItems.IRON_EGG.get()));
                    } else if (roll < 92) { // 10%
                        itemEntity.setItem(new ItemStack(ModItems.GOLD_EGG.get()));
                    } else if (roll < 97) { // 5%
                        itemEntity.setItem(new ItemStack(ModItems.DIAMOND_EGG.get()));
                    } else if (roll < 99) { // 2%
                        itemEntity.setItem(new ItemStack(ModItems.NETHERITE_EGG.get()));
                    } else { // 1%
                        itemEntity.setItem(new ItemStack(ModItems.BEDROCK_EGG.get()));
                    }
                }
                // 67% 保持普通鸡蛋（不替换）
            }
        }
    }

    // ========== 辅助方法 ==========

    private static Chicken createChickenForEgg(Level level, Item eggItem) {
        // Compares item identity against the registered egg items. Any other item, plain eggs
        // included, gets a vanilla chicken.
        if (eggItem == ModItems.IRON_EGG.get()) {
            return ModEntities.IRON_CHICKEN.get().create(level);
        } else if (eggItem == ModItems.GOLD_EGG.get()) {
            return ModEntities.GOLD_CHICKEN.get().create(level);
        } else if (eggItem == ModItems.DIAMOND_EGG.get()) {
            return ModEntities.DIAMOND_CHICKEN.get().create(level);
        } else if (eggItem == ModItems.NETHERITE_EGG.get()) {
            return ModEntities.NETHERITE_CHICKEN.get().create(level);
        } else if (eggItem == ModItems.BEDROCK_EGG.get()) {
            return ModEntities.BEDROCK_CHICKEN.get().create(level);
        } else {
            // 普通鸡蛋生成普通小鸡（用于拦截普通鸡蛋）
            return EntityType.CHICKEN.create(level);
        }
    }

    /**
     * Picks one random item and the drop settings for the egg type, then writes all six
     * attachments that onChickenTick reads.
     */
    private static void configureLotteryChicken(Chicken chicken, Level level, Item eggItem) {
        // 随机分配物品
        List<Item> allItems = getAllItems();
        Item lockedItem = allItems.get(RANDOM.nextInt(allItems.size()));

        // 根据彩蛋类型设置属性
        long interval = NORMAL_INTERVAL;
        // Resulting settings: iron 300 ticks, gold 100 and diamond 20, each dropping one item.
        // Netherite and bedrock keep 600 ticks but drop up to 64, and bedrock also rerolls. Any
        // other egg gets 600 ticks and one item.
        int stackSize = 1;
        boolean rerollItem = false;

        if (eggItem == ModItems.IRON_EGG.get()) {
            interval = IRON_INTERVAL;
        } else if (eggItem == ModItems.GOLD_EGG.get()) {
            interval = GOLD_INTERVAL;
        } else if (eggItem == ModItems.DIAMOND_EGG.get()) {
            interval = DIAMOND_INTERVAL;
        } else if (eggItem == ModItems.NETHERITE_EGG.get()) {
            stackSize = 64;
        } else if (eggItem == ModItems.BEDROCK_EGG.get()) {
            stackSize = 64;
            rerollItem = true;
        }

        // 设置数据
        chicken.setData(ModAttachments.IS_LOCKED, true);
        // Stored as the registry key string and turned back into an item by resolveItem on each
        // drop.
        chicken.setData(ModAttachments.LOCKED_ITEM, BuiltInRegistries.ITEM.getKey(lockedItem).toString());
        // Starting from the current game time delays the first drop by one full interval.
        chicken.setData(ModAttachments.LAST_ITEM_DROP_TIME, level.getGameTime());
        chicken.setData(ModAttachments.ITEM_DROP_INTERVAL, interval);
        chicken.setData(ModAttachments.ITEM_DROP_STACK_SIZE, stackSize);
        chicken.setData(ModAttachments.REROLL_ITEM_EACH_DROP, rerollItem);
    }

    /**
     * True for exactly the five registered special eggs; it decides which right-clicks are taken
     * over.
     */
    private static boolean isSpecialEgg(Item item) {
        return item == ModItems.IRON_EGG.get() || item == ModItems.GOLD_EGG.get() ||
                item == ModItems.DIAMOND_EGG.get() || item == ModItems.NETHERITE_EGG.get() ||
                item == ModItems.BEDROCK_EGG.get();
    }

    private static Item resolveItem(String itemKey) {
        // Null or empty keys map to AIR, which onChickenTick treats as nothing to drop.
        if (itemKey == null || itemKey.isEmpty()) {
            return Items.AIR;
        }
        // itemKey是ResourceLocation字符串
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemKey));
    }
}
