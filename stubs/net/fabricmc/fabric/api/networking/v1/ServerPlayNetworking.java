// Stand-in for Fabric API's ServerPlayNetworking: a payload goes through its registered codec to the
// player, and on to the local client's receiver where the player is the local client's.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ServerPlayNetworking {
    public static <T extends class_8710> void send(class_1657 player, T payload) {
        class_9139<ByteBuf, T> codec = PayloadTypeRegistry.playS2C().codec(payload.method_56479());
        ByteBuf buf = Unpooled.buffer();
        codec.encode(buf, payload);
        T received = codec.decode(buf);
        class_3222 serverPlayer = (class_3222) player;
        serverPlayer.received.add(received);
        if (serverPlayer.local) {
            ClientPlayNetworking.receive(received);
        }
    }
}
