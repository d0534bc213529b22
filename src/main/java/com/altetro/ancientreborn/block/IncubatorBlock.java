/*
 * Drives a four-stage incubator where each Stage belongs to its own block instance, so moving on
 * means replacing the block at the position with another registered block. Using an egg on the
 * EMPTY block or a fossil item on the WAITING block swaps in the next block. EGG and FOSSIL blocks
 * schedule a tick when placed and swap themselves out on that tick, and the FOSSIL one also drops
 * a random creature egg.
 */
package com.altetro.ancientreborn.block;

import com.altetro.ancientreborn.BelowTheTurf;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class IncubatorBlock extends Block {
	/**
	 * nextInt(10) returns 0 for one of its ten values, so roughly one animateTick call in ten
	 * shows smoke.
	 */
	public static final int SMOKE_CHANCE = 10;
	/**
	 * nextFloat lies in [0, 1), so a value below 0.5 gives a thumper egg about half the time and a
	 * trampler egg otherwise.
	 */
	public static final float THUMPER_CHANCE = 0.5f;

	private final Stage stage;

	public IncubatorBlock(BlockBehaviour.Properties properties, Stage stage) {
		super(properties);
		this.stage = stage;
	}

	@Override
	protected boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(state, level, pos, oldState, moving);
		// Swapping in a block of another stage still schedules a tick. A state change within this
		// same block does not, so no second tick is queued.
		if (oldState.is(this)) return;
		if (stage == Stage.EGG) {
			level.scheduleTick(pos, this, BelowTheTurf.EGG_HATCH_TICKS);
		} else if (stage == Stage.FOSSIL) {
			level.scheduleTick(pos, this, BelowTheTurf.FOSSIL_HATCH_TICKS);
		}
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Only EGG and FOSSIL act here, since onPlace schedules ticks for those two stages alone.
		if (stage == Stage.EGG) {
			level.setBlockAndUpdate(pos, BelowTheTurf.INCUBATORFOSS.get().defaultBlockState());
			return;
		}

		if (stage == Stage.FOSSIL) {
			level.setBlockAndUpdate(pos, BelowTheTurf.INCUBATOR.get().defaultBlockState());
			Item egg = (random.nextFloat() < THUMPER_CHANCE)
					? BelowTheTurf.THUMPER_EGG.get()
					: BelowTheTurf.TRAMPLER_EGG.get();
			popResource(level, pos, new ItemStack(egg));
		}
	}

	@Override
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		if (stage != Stage.FOSSIL) return;

		if (random.nextInt(SMOKE_CHANCE) == 0) {
			level.addParticle(
				ParticleTypes.SMOKE,
				pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
				0, 0.05, 0
			);
		}
	}

	private boolean fill(ItemStack stack, Level level, BlockPos pos, Player player) {
		Supplier<Block> next;
		if (stage == Stage.EMPTY && stack.is(Items.EGG)) {
			next = BelowTheTurf.INCUBATORCLOSED_A;
		} else if (stage == Stage.WAITING && stack.is(BelowTheTurf.FOSSIL.get())) {
			next = BelowTheTurf.INCUBATOR_CLOSED_B;
		} else {
			return false;
		}

		// The client returns true without changing anything, so the use registers at once. The
		// server makes the swap and, outside creative mode, takes one item.
		if (!level.isClientSide()) {
			level.setBlockAndUpdate(pos, next.get().defaultBlockState());
			if (!player.getAbilities().instabuild) {
				stack.shrink(1);
			}
		}

		return true;
	}

	@Override
	protected InteractionResult useItemOn(
		ItemStack stack,
		BlockState state,
		Level level,
		BlockPos pos,
		Player player,
		InteractionHand hand,
		BlockHitResult hit
	) {
		// When fill declines, TRY_WITH_EMPTY_HAND lets the game go on to the empty-hand
		// interaction.
		return fill(stack, level, pos, player)
			? InteractionResult.SUCCESS
			: InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	public enum Stage {
		EMPTY, EGG, WAITING, FOSSIL
	}
}
