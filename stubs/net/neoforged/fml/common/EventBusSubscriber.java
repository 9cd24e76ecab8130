// NeoForge 替身
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
    String modid();
    /**
     * No default here; NeoForge defaults to Bus.GAME.
     */
    Bus bus();

    enum Bus { GAME, MOD }
}
