// Stand-in for Minecraft's LookControl (class_1333); the stand-in mob has no head to turn.
package net.minecraft;

public class class_1333 {
    /**
     * Does nothing here, whereas in Minecraft this turns the mob toward the entity.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
    }
}
