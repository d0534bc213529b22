// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public record MeleeAttackGoal(Mob mob, double speed, boolean followWhenUnseen) { }
