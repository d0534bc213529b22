/*
 * Adds extra drops when a player breaks this block on the server, after the block's usual drops. A
 * pickaxe with Silk Touch drops TILL_ITEM, a pickaxe without it may drop AMBAR, a chisel may drop
 * FOSSIL, and other tools add nothing. The chance of a find rises with the level of the
 * PALEONTOLOGIST enchantment.
 */
package com.altetro.ancientreborn.block;

import com.altetro.ancientreborn.BelowTheTurf;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TillBlock extends Block {
	public static final float FIND_CHANCE = 0.1f;
	public static final float FIND_CHANCE_PER_LEVEL = 0.15f;

	public TillBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void playerDestroy(
		ServerLevel level,
		ServerPlayer player,
		BlockPos pos,
		BlockState state,
		BlockEntity blockEntity,
		ItemStack tool
	) {
		// super runs first, so the usual drops happen before the extra roll.
		super.playerDestroy(level, player, pos, state, blockEntity, tool);
		dig(level, pos, tool);
	}

	private void dig(ServerLevel level, BlockPos pos, ItemStack tool) {
		if (tool.is(ItemTags.PICKAXES)) {
			// Silk Touch wins outright: TILL_ITEM drops every time and no find roll is made.
			if (silkTouch(level, tool) > 0) {
				popResource(level, pos, new ItemStack(BelowTheTurf.TILL_ITEM.get()));
			} else if (found(level, tool)) {
				popResource(level, pos, new ItemStack(BelowTheTurf.AMBAR.get()));
			}
		} else if (tool.is(BelowTheTurf.CHISEL.get()) && found(level, tool)) {
			popResource(level, pos, new ItemStack(BelowTheTurf.FOSSIL.get()));
		}
	}

	private boolean found(ServerLevel level, ItemStack tool) {
		// Worked example: level 0 gives 0.1, level 1 gives 0.25 and level 3 gives 0.55.
		float chance = FIND_CHANCE + (FIND_CHANCE_PER_LEVEL * paleontologist(level, tool));
		return level.getRandom().nextFloat() < chance;
	}

	private static int silkTouch(ServerLevel level, ItemStack tool) {
		return EnchantmentHelper.getItemEnchantmentLevel(
			level
				.registryAccess()
				.lookupOrThrow(Registries.ENCHANTMENT)
				.getOrThrow(Enchantments.SILK_TOUCH),
			tool
		);
	}

	private static int paleontologist(ServerLevel level, ItemStack tool) {
		return level
			.registryAccess()
			.lookupOrThrow(Registries.ENCHANTMENT)
			.get(BelowTheTurf.PALEONTOLOGIST)
			.map(h -> EnchantmentHelper.getItemEnchantmentLevel(h, tool))
			.orElse(0);
	}
}
