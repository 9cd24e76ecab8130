// Minecraft 替身
package net.minecraft.world.entity;

/**
 * There is only CREATURE here, while Minecraft has more categories.
 */
public enum MobCategory { CREATURE }
