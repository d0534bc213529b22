/*
 * Gives the mod's hostile creatures one shared melee behaviour. registerGoals adds a melee attack
 * goal and a goal that targets the nearest player, both at priority 1. doHurtTarget passes each
 * hit that lands on a living target to BelowTheTurf.onHurt, with the damage source read from the
 * victim after the base attack has struck.
 */
package com.altetro.ancientreborn.entity;

import com.altetro.ancientreborn.BelowTheTurf;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A hostile creature of the mod: it hunts players in melee, and each hit it lands runs BelowTheTurf.onHurt. */
public abstract class Creature extends Monster {

    protected Creature(EntityType<? extends Creature> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, false));
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        // A miss or a target that is not living skips onHurt, and the base result is returned
        // either way.
        if (hit && target instanceof LivingEntity victim) {
            BelowTheTurf.onHurt(victim, victim.getLastDamageSource());
        }
        return hit;
    }
}
