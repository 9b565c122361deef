// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a connected player on the server's side,
// keeping the payloads sent to it; the local player's connection is the local client's.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final boolean local;
    public final List<class_8710> received = new ArrayList<>();

    public class_3222(boolean local) {
        this.local = local;
    }
}
