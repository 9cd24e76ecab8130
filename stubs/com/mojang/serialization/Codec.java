// Minecraft 替身
package com.mojang.serialization;

/**
 * Empty markers here; real codecs encode and decode.
 */
public final class Codec<A> {
    public static final Codec<Boolean> BOOL = new Codec<>();
    public static final Codec<String> STRING = new Codec<>();
    public static final Codec<Long> LONG = new Codec<>();
    public static final Codec<Integer> INT = new Codec<>();
}
