// Stand-in for Minecraft's GoalSelector: the host's AI engine is not stood in, goals are only recorded.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Object> goals = new ArrayList<>();

    public void addGoal(int priority, Object goal) { goals.add(goal); }
}
