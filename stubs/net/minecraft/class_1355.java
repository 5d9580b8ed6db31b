// Stand-in for Minecraft's GoalSelector: in priority order, a goal starts when it can and ticks while it may continue.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final Map<class_1352, Integer> priorities = new HashMap<>();
    private final List<class_1352> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        priorities.put(goal, priority);
        goals.add(goal);
        goals.sort(Comparator.comparing(priorities::get));
    }

    /**
     * Every goal that qualifies runs, while Minecraft's selector also lets a goal block
     * lower-priority goals that share its controls.
     */
    public void tick() {
        for (class_1352 goal : goals) {
            if (running.contains(goal) ? !goal.shouldContinue() : !goal.method_6264()) {
                running.remove(goal);
                continue;
            }
            if (running.add(goal)) goal.start();
            goal.method_6268();
        }
    }
}
