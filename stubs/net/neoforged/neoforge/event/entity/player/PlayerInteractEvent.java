// NeoForge 替身
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
        private final Player player;
        private final ItemStack stack;

        public RightClickItem(Player player, ItemStack stack) {
            this.player = player;
            this.stack = stack;
        }

        public Player getEntity() { return player; }
        public Level getLevel() { return player.level(); }
        public ItemStack getItemStack() { return stack; }
    }
}
