// 启动示例：游戏的部分，加载并试玩模组
package game;

import java.util.*;
import java.util.stream.*;

import com.example.lotterychicken.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Start {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    public static final AABB WORLD = new AABB(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6);

    static {
        // 让总线的 log4j 安静
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modBus = BusBuilder.builder().build();
        new LotteryChicken(modBus);
        modBus.register(ModEventBusEvents.class);
        modBus.register(ClientModEvents.class);
        modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
    }

    public static void main(String[] args) {
        RENDERERS.keySet().forEach(type -> System.out.println(BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": attributes " + ATTRIBUTES.containsKey(type) + ", texture " + texture(type) + " shipped " + shipped(texture(type))));
        // 每种蛋一个世界：右键，蛋落地，走 1200 刻，鸡下蛋
        for (Item item : BuiltInRegistries.ITEM) {
            if (item != Items.EGG && !key(item).startsWith(LotteryChicken.MOD_ID)) continue;
            Level level = new Level(false);
            ItemStack hand = new ItemStack(item, 2);
            Chicken chicken = hatch(level, hand);
            String hatched = describe(chicken) + ", locked on " + chicken.getData(ModAttachments.LOCKED_ITEM);
            for (int i = 0; i < 1200; i++) level.tick();
            System.out.println("right-click " + key(item) + ": " + hand.getCount() + " left\n  hatched " + hatched + "\n  in 1200 ticks dropped " + drops(level) + "\n  its egg " + lay(chicken, 1));
        }
        System.out.println("a vanilla chicken lays 100 eggs: " + lay(EntityType.CHICKEN.create(new Level(false)), 100));
    }

    // 右键 hand，蛋落地；返回最后孵出的鸡
    public static Chicken hatch(Level level, ItemStack hand) {
        Player player = new Player(level);
        if (!rightClick(player, hand) && hand.is(Items.EGG)) {
            // 普通蛋如原版丢出
            hand.shrink(1);
            level.addFreshEntity(new ThrownEgg(level, player));
        }
        level.getEntitiesOfClass(ThrownEgg.class, WORLD).forEach(Start::land);
        return level.getEntitiesOfClass(Chicken.class, WORLD).stream().reduce((first, last) -> last).orElse(null);
    }

    public static String describe(Chicken chicken) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(chicken.getType()) + ": " + chicken.getData(ModAttachments.ITEM_DROP_STACK_SIZE) + " every " + chicken.getData(ModAttachments.ITEM_DROP_INTERVAL)
                + " ticks" + (chicken.getData(ModAttachments.REROLL_ITEM_EACH_DROP) ? ", redrawn" : "");
    }

    public static boolean rightClick(Player player, ItemStack hand) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled();
    }

    public static boolean land(ThrownEgg egg) {
        // Landing only posts the impact event, so an uncanceled egg is neither removed nor
        // hatched. A vanilla thrown egg is discarded on impact and hatches a chicken one time in
        // eight.
        return NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(egg)).isCanceled();
    }

    // 鸡脚下出现的蛋各成了什么
    public static Map<String, Long> lay(Chicken chicken, int times) {
        return count(IntStream.range(0, times).mapToObj(i -> new ItemEntity(chicken.level(), chicken.getX(), chicken.getY(), chicken.getZ(), new ItemStack(Items.EGG)))
                .map(egg -> chicken.level().addFreshEntity(egg) ? key(egg.getItem().getItem()) : "refused"));
    }

    public static Map<String, Long> drops(Level level) {
        return count(level.getEntitiesOfClass(ItemEntity.class, WORLD).stream().map(drop -> key(drop.getItem().getItem()) + " x" + drop.getItem().getCount()));
    }

    public static ResourceLocation texture(EntityType<?> type) {
        return ((EntityRendererProvider) RENDERERS.get(type)).create(new EntityRendererProvider.Context()).getTextureLocation(type.create(new Level(true)));
    }

    public static boolean shipped(ResourceLocation location) {
        return Start.class.getResource("/assets/" + location.namespace() + "/" + location.path()) != null;
    }

    private static Map<String, Long> count(Stream<String> names) {
        return names.collect(Collectors.groupingBy(name -> name, TreeMap::new, Collectors.counting()));
    }

    private static String key(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).toString();
    }
}
