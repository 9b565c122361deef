// Stand-in for Fabric API's ClientPlayNetworking: hands each payload that reaches the local client to the
// receiver registered for its id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        // Overwrites an existing receiver; Fabric's version keeps the first one and returns false
        // when the id is taken.
        RECEIVERS.put(id, handler);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, new Context(class_310.method_1551()));
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {
    }
}
