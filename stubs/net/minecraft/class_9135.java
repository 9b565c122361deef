// Stand-in for Minecraft's PacketCodecs (class_9135): VAR_INT (7 bits a byte, low bits first) and FLOAT.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9135 {
    public static final class_9139<ByteBuf, Integer> field_48550 = new class_9139<>() {
        public Integer decode(ByteBuf buf) {
            int value = 0;
            int shift = 0;
            byte b;
            // There is no five-byte limit here, whereas Minecraft's VAR_INT throws on a longer run
            // of continuation bytes.
            do {
                b = buf.readByte();
                value |= (b & 0x7F) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            return value;
        }

        public void encode(ByteBuf buf, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buf.writeByte((rest & 0x7F) | 0x80);
                rest >>>= 7;
            }
            buf.writeByte(rest);
        }
    };

    public static final class_9139<ByteBuf, Float> field_48552 = new class_9139<>() {
        public Float decode(ByteBuf buf) {
            return buf.readFloat();
        }

        public void encode(ByteBuf buf, Float value) {
            buf.writeFloat(value);
        }
    };
}
