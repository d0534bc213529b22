/*
 * Sets the thumper's stats on top of the standard monster attributes: 16 health, 0.3 movement
 * speed and 3 attack damage; its hunting and its handling of landed hits come from Creature.
 */
package com.altetro.ancientreborn.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A small hostile creature that hunts players; its hit blinds the victim (see BelowTheTurf.onHurt). */
public class Thumper extends Creature {

    public Thumper(EntityType<? extends Thumper> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }
}
