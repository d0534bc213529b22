package com.altetro.ancientreborn.entity;

import com.altetro.ancientreborn.BelowTheTurf;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A trampler that hunts nobody and carries a player, who steers it while holding a beetroot on a
 * stick and makes it ram with the ram key.
 */
public class TamedTrampler extends Trampler {

    public TamedTrampler(EntityType<? extends TamedTrampler> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        player.startRiding(this);
        return InteractionResult.SUCCESS;
    }

    @Override
    public LivingEntity getControllingPassenger() {
        return getFirstPassenger() instanceof Player rider && BelowTheTurf.holdsStick(rider) ? rider : null;
    }

    /** Turns the way the rider faces and walks forward or back with the rider's input. */
    @Override
    protected void tickRidden(Player rider, Vec3 input) {
        setYRot(rider.getYRot());
        setXRot(rider.getXRot() * 0.5F);
        Vec3 walk = Vec3.directionFromRotation(0, getYRot()).scale(input.z * getAttributeValue(Attributes.MOVEMENT_SPEED));
        setDeltaMovement(walk.x, getDeltaMovement().y, walk.z);
    }

    /** Strikes each living entity just in front of it, its rider aside, with its own hit. */
    public void ram() {
        if (level() instanceof ServerLevel server) {
            Vec3 front = position().add(getLookAngle().multiply(1.0, 0.0, 1.0).normalize().scale(getBbWidth()));
            AABB area = AABB.ofSize(front, getBbWidth(), getBbHeight(), getBbWidth());
            for (LivingEntity target : server.getEntitiesOfClass(LivingEntity.class, area, entity -> entity != this && entity.getVehicle() != this)) {
                doHurtTarget(server, target);
            }
        }
    }
}
