// Stand-in for Minecraft's FollowTargetGoal: the nearest living entity of the given type becomes the mob's target.
package net.minecraft;

import java.util.Comparator;

public class class_1400 extends class_1352 {
    private final class_1588 mob;
    private final Class<? extends class_1309> targetType;
    private class_1309 found;

    public class_1400(class_1588 mob, Class<? extends class_1309> targetType, boolean checkVisibility) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override public boolean method_6264() {
        found = mob.field_6002.entities.stream().filter(e -> targetType.isInstance(e) && e.method_5805())
                .min(Comparator.comparingDouble(mob::squaredDistanceTo)).map(targetType::cast).orElse(null);
        return found != null;
    }

    @Override public void start() { mob.method_5980(found); }
}
