// Stand-in for Mojang's RecordCodecBuilder: a record codec's field with its getter.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }

    void encode(O value, Map<String, Object> map) { field.encode(getter.apply(value), map); }

    public static class Instance<O> {
        /**
         * Only the four-field group exists here; Mojang's Instance.group takes from one to sixteen
         * fields.
         */
        public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    public record P4<O, F1, F2, F3, F4>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
        public MapCodec<O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> function) {
            return new MapCodec<>((value, map) -> {
                f1.encode(value, map);
                f2.encode(value, map);
                f3.encode(value, map);
                f4.encode(value, map);
            }, map -> function.apply(f1.field.decode(map), f2.field.decode(map), f3.field.decode(map), f4.field.decode(map)));
        }
    }
}
