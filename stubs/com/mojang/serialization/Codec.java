// Stand-in for Mojang's Codec: to and from a plain tree of maps and values.
package com.mojang.serialization;

import java.util.function.Function;

public class Codec<A> {
    public static final Codec<Integer> INT = new Codec<>(value -> value, tree -> (Integer) tree);
    public static final Codec<Boolean> BOOL = new Codec<>(value -> value, tree -> (Boolean) tree);
    private final Function<A, Object> encoder;
    private final Function<Object, A> decoder;

    public Codec(Function<A, Object> encoder, Function<Object, A> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /**
     * Returns a plain tree, unlike Mojang's Codec, which encodes through DynamicOps and returns a
     * DataResult.
     */
    public Object encode(A value) { return encoder.apply(value); }

    public A decode(Object tree) { return decoder.apply(tree); }

    public MapCodec<A> fieldOf(String name) { return new MapCodec<>((value, map) -> map.put(name, encode(value)), map -> decode(map.get(name))); }

    public Codec<A> stable() { return this; }
}
