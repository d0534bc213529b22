// Stand-in for Minecraft's ServerPlayer, with the game mode's use of an item on a block and breaking of a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * Skips Minecraft's spectator and sneaking checks, so the block's use always comes first.
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = getItemInHand(hand);
        InteractionResult result = level().getBlockState(hit.getBlockPos()).useItemOn(stack, level(), this, hand, hit);
        return result == InteractionResult.TRY_WITH_EMPTY_HAND ? stack.getItem().useOn(new UseOnContext(this, hand, hit)) : result;
    }

    /**
     * Unlike Minecraft's, this skips playerWillDestroy and breaks the same way in every game mode.
     */
    public void destroyBlock(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        ItemStack tool = getMainHandItem(), used = tool.copy();
        level().setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        tool.getItem().mineBlock(tool, level(), state, pos, this);
        state.getBlock().playerDestroy((ServerLevel) level(), this, pos, state, null, used);
    }
}
