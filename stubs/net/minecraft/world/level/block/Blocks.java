// Stand-in for Minecraft's Blocks: the vanilla blocks the jobs use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final Block STONE = new Block(Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops());
}
