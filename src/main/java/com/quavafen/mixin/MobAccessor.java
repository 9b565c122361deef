/*
 * Mixin accessor that reads the goalSelector field of a class_1308 once the instance is cast to
 * this interface.
 */
package com.quavafen.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobAccessor {
    @Accessor("goalSelector")
    class_1355 getGoalSelector();
}
