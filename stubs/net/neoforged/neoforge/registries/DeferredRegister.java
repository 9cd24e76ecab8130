// NeoForge 替身
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation key = ResourceLocation.fromNamespaceAndPath(modid, name);
        entries.add(() -> registry.register(key, supplier.get()));
        return () -> (I) registry.get(key);
    }

    /**
     * Ignores the bus and registers at once; NeoForge waits for the registry event on that bus.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
