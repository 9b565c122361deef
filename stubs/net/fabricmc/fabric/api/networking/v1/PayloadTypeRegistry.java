// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each server-to-client payload, by id.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private final Map<class_8710.class_9154<?>, class_9139<ByteBuf, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    /**
     * A second registration for the same id silently replaces the codec here, whereas Fabric
     * throws, and this register also returns nothing.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<ByteBuf, T> codec) {
        codecs.put(id, codec);
    }

    @SuppressWarnings("unchecked")
    <T extends class_8710> class_9139<ByteBuf, T> codec(class_8710.class_9154<?> id) {
        class_9139<ByteBuf, ?> codec = codecs.get(id);
        if (codec == null) {
            throw new IllegalArgumentException("No codec registered for payload " + id.id());
        }
        return (class_9139<ByteBuf, T>) codec;
    }
}
