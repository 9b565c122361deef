// Stand-in for Minecraft's GoalSelector (class_1355): starts a goal whose canStart holds, ticks it while
// shouldContinue holds, else stops it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final List<class_1352> running = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(goal);
    }

    public void tick() {
        // Priority is ignored in this stub and goals run in the order added, unlike Minecraft,
        // where priority decides which goal gets a control.
        for (class_1352 goal : goals) {
            if (!running.contains(goal) && goal.method_6264()) {
                goal.method_6269();
                running.add(goal);
            } else if (running.contains(goal) && !goal.method_6266()) {
                goal.method_6270();
                running.remove(goal);
                continue;
            }
            if (running.contains(goal)) {
                goal.method_6268();
            }
        }
    }
}
