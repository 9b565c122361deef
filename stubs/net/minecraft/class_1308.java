// Stand-in for Minecraft's MobEntity (class_1308). It implements the mod's MobAccessor itself, as Mixin's
// weaving makes it in the game. A tick runs its goals, then moves it.
package net.minecraft;

import com.quavafen.mixin.MobAccessor;
import java.util.HashMap;
import java.util.Map;

public class class_1308 extends class_1297 implements MobAccessor {
    protected final class_1355 goalSelector = new class_1355();
    private final class_1333 lookControl = new class_1333();
    private final Map<class_2960, class_1324> attributes = new HashMap<>();

    public class_1308(float height) {
        super(height);
    }

    @Override
    public class_1355 getGoalSelector() {
        return goalSelector;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public int method_5986() {
        return 40;
    }

    public int method_5978() {
        return 10;
    }

    public class_1324 method_5996(class_2960 attribute) {
        return attributes.get(attribute);
    }

    protected void addAttribute(class_2960 attribute, double base) {
        attributes.put(attribute, new class_1324(base));
    }

    @Override
    public void tick() {
        goalSelector.tick();
        super.tick();
    }
}
