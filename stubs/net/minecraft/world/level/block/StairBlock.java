// Stand-in for Minecraft's StairBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    /**
     * baseState is ignored here; Minecraft's stairs keep it and defer some behaviour to it.
     */
    protected StairBlock(BlockState baseState, Properties properties) { super(properties); }
}
