// Stand-in for Minecraft's MinecraftClient (class_310): the one local client, with its world, player,
// options and window. Rendering a frame runs Fabric's HudRenderCallback listeners.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1937 field_1687;
    public class_1657 field_1724;
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** The stand-in client has one thread, so the task runs now. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Renders one frame's HUD and gives what was drawn. */
    public class_332 renderHud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, new class_9779()));
        return context;
    }
}
