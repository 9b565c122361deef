// Stand-in for Fabric API's AttachmentRegistry: builds attachment types and keeps them by id.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public class AttachmentRegistry {
    private static final Map<String, AttachmentType<?>> TYPES = new HashMap<>();

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> setup) {
        Builder<A> builder = new Builder<>();
        setup.accept(builder);
        AttachmentType<A> type = new AttachmentType<>(id, builder.initializer, builder.codec);
        TYPES.put(id.toString(), type);
        return type;
    }

    /** The type registered under an id, as a save names it. */
    public static AttachmentType<?> get(String id) {
        return TYPES.get(id);
    }

    public static class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        /** Entities here do not die and respawn, so there is nothing to copy. */
        public Builder<A> copyOnDeath() {
            return this;
        }
    }
}
