// Stand-in for Minecraft's DataComponentType (its own builder).
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
    private Codec<T> codec;
    private StreamCodec<? super FriendlyByteBuf, T> streamCodec;

    /**
     * Returns the type itself as its builder, where Minecraft hands out a separate Builder.
     */
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }

    public DataComponentType<T> persistent(Codec<T> codec) {
        this.codec = codec;
        return this;
    }

    public DataComponentType<T> networkSynchronized(StreamCodec<? super FriendlyByteBuf, T> streamCodec) {
        this.streamCodec = streamCodec;
        return this;
    }

    public DataComponentType<T> build() { return this; }

    public Codec<T> codec() { return codec; }

    public StreamCodec<? super FriendlyByteBuf, T> streamCodec() { return streamCodec; }
}
