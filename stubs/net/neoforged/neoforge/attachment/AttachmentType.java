// NeoForge 替身
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

public record AttachmentType<T>(Supplier<T> defaultValue) {
    public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue); }
    /**
     * The codec is ignored, so nothing is saved; NeoForge keeps it to save the data.
     */
    public AttachmentType<T> serialize(Codec<T> codec) { return this; }
    public AttachmentType<T> build() { return this; }
}
