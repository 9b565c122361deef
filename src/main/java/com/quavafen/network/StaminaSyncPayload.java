/*
 * Record payload pairing an entity id with a stamina float, identified by the
 * quavafen:stamina_sync type. Its codec writes the id first, then the stamina, and rebuilds the
 * record through the canonical constructor.
 */
package com.quavafen.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record StaminaSyncPayload(int entityId, float stamina) implements class_8710 {
    public static final class_8710.class_9154<StaminaSyncPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("quavafen", "stamina_sync"));

    /**
     * The order of these pairs fixes the byte layout, so both sides must share it.
     */
    public static final class_9139<ByteBuf, StaminaSyncPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48550, StaminaSyncPayload::entityId,
            class_9135.field_48552, StaminaSyncPayload::stamina,
            StaminaSyncPayload::new
    );

    @Override
    public class_8710.class_9154<StaminaSyncPayload> method_56479() {
        return TYPE;
    }
}
