/*
 * Sets the trampler's stats on top of the standard monster attributes: 60 health, 0.25 movement
 * speed and 8 attack damage, with hunting and hit handling from Creature; TamedTrampler extends
 * this class.
 */
package com.altetro.ancientreborn.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A hostile till rhino that hunts players; its hit knocks the victim away (see BelowTheTurf.onHurt). */
public class Trampler extends Creature {

    public Trampler(EntityType<? extends Trampler> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 60.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 8.0);
    }
}
