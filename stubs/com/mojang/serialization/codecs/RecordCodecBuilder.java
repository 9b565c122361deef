// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's codec from its named fields, written as
// one JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void write(JsonObject json, O value) {
        json.add(field.name(), field.codec().encode(getter.apply(value)));
    }

    private F read(JsonObject json) {
        return field.codec().decode(json.get(field.name()));
    }

    public static class Instance<O> {
        /**
         * Only two-field groups exist here, while DataFixerUpper's Instance.group has overloads
         * for one to sixteen fields.
         */
        public <F1, F2> Group2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new Group2<>(first, second);
        }
    }

    public record Group2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return Codec.of(value -> {
                JsonObject json = new JsonObject();
                first.write(json, value);
                second.write(json, value);
                return json;
            }, json -> constructor.apply(first.read(json.getAsJsonObject()), second.read(json.getAsJsonObject())));
        }
    }
}
