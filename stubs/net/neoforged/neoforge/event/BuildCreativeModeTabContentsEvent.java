// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tab;
    private final CreativeModeTab.Output output;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab, CreativeModeTab.Output output) {
        this.tab = tab;
        this.output = output;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tab; }
    /**
     * Forwards each item straight to the wrapped output; NeoForge's event also offers ordered
     * insertion, which this stub lacks.
     */
    @Override
    public void accept(ItemLike item) { output.accept(item); }
}
