/*
 * A spawn egg that spawns its entity type on the server one block above the clicked block, then
 * uses up one egg unless the player is in creative mode.
 */
package com.altetro.ancientreborn.item;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/** Minimal spawn egg for the creatures: spawns the mob above the clicked block. */
public class CreatureEggItem extends Item {

    /**
     * Resolved only inside useOn, so the egg can be built before its entity type is available.
     */
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public CreatureEggItem(Item.Properties properties, Supplier<? extends EntityType<? extends Mob>> type) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // On the client neither the spawn nor the shrink happens, but SUCCESS is still returned,
        // so both sides report the use as handled.
        if (context.getLevel() instanceof ServerLevel server) {
            // The mob goes into the space above the clicked block whichever face was clicked.
            type.get().spawn(server, context.getClickedPos().above(), EntitySpawnReason.MOB_SUMMONED);
            Player player = context.getPlayer();
            // Creative players keep the egg.
            if (player == null || !player.getAbilities().instabuild) {
                context.getItemInHand().shrink(1);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
