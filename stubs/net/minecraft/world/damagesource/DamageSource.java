// Stand-in for Minecraft's DamageSource: who dealt a hit.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity getEntity) { }
