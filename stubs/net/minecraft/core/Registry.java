// Minecraft 替身
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
    private final Supplier<T> defaultValue;

    public Registry(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
    /**
     * A repeated key silently replaces the entry here, whereas vanilla registries reject
     * duplicates.
     */
    public void register(ResourceLocation key, T value) { byKey.put(key, value); }
    public Iterator<T> iterator() { return byKey.values().iterator(); }
    public T get(ResourceLocation key) { return byKey.getOrDefault(key, defaultValue.get()); }

    public ResourceLocation getKey(T value) {
        return byKey.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
