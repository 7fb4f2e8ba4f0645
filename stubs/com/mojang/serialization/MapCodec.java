// Stand-in for Mojang's MapCodec: fields of a map.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final BiConsumer<A, Map<String, Object>> encoder;
    private final Function<Map<String, Object>, A> decoder;

    public MapCodec(BiConsumer<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /**
     * Writes into a plain Java map, whereas Mojang's MapCodec encodes through DynamicOps into a
     * RecordBuilder.
     */
    public void encode(A value, Map<String, Object> map) { encoder.accept(value, map); }

    public A decode(Map<String, Object> map) { return decoder.apply(map); }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new MapCodec<>((value, map) -> encode(from.apply(value), map), map -> to.apply(decode(map)));
    }

    @SuppressWarnings("unchecked")
    public Codec<A> codec() {
        return new Codec<>(value -> {
            Map<String, Object> map = new LinkedHashMap<>();
            encode(value, map);
            return map;
        }, tree -> decode((Map<String, Object>) tree));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
