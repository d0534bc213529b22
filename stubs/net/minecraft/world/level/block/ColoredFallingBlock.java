// Stand-in for Minecraft's ColoredFallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;

public class ColoredFallingBlock extends FallingBlock {
    /**
     * The dust color is dropped here; Minecraft's ColoredFallingBlock keeps it for its falling
     * particles.
     */
    public ColoredFallingBlock(ColorRGBA dustColor, Properties properties) { super(properties); }
}
