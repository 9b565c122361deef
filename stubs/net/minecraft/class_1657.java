// Stand-in for Minecraft's PlayerEntity (class_1657): two hands, creative mode, and the right-click on an
// entity, which fires Fabric API's UseEntityCallback in the player's world.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class class_1657 extends class_1297 {
    private class_1799 mainHand = new class_1799(null, 0);
    private class_1799 offHand = new class_1799(null, 0);
    private boolean creative;

    public class_1657() {
        super(1.8f);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public boolean method_68878() {
        return creative;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /** A right-click on an entity: the first listener's result other than PASS wins. */
    public class_1269 interact(class_1297 entity, class_1268 hand) {
        for (UseEntityCallback listener : UseEntityCallback.EVENT.listeners()) {
            class_1269 result = listener.interact(this, method_37908(), hand, entity, null);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return class_1269.field_5811;
    }
}
