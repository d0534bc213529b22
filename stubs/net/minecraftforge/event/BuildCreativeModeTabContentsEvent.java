// Stand-in for Forge's BuildCreativeModeTabContentsEvent, built on NeoForge's stand-in.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

/**
 * Built on NeoForge's class here; Forge's real event stands apart from it.
 */
public class BuildCreativeModeTabContentsEvent extends net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent {
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab, CreativeModeTab.Output output) { super(tab, output); }
}
