// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) { super(properties); }
    public final BlockState defaultBlockState() { return defaultState; }
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) { }
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) { }
    /**
     * Empty here; Minecraft drops loot and adds player exhaustion.
     */
    public void playerDestroy(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) { }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Exact block centre, with no random offset or drop rule check as in Minecraft.
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}
