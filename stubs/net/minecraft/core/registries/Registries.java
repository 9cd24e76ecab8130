// Minecraft 替身
package net.minecraft.core.registries;

/**
 * This holds registries here, while Minecraft's Registries holds registry keys.
 */
public class Registries extends BuiltInRegistries {
}
