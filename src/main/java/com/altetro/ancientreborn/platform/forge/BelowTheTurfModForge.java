/*
 * Entry point that Forge constructs when loading the mod. Shared setup runs first through a
 * ForgeRegistrar. Its deferred registers are then attached to the mod event bus, followed by
 * listeners for creative tabs and entity attributes and the network channel. Client-only wiring
 * runs last.
 */
package com.altetro.ancientreborn.platform.forge;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.entity.TamedTrampler;
import com.altetro.ancientreborn.entity.Thumper;
import com.altetro.ancientreborn.entity.Trampler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(BelowTheTurfMod.MOD_ID)
public class BelowTheTurfModForge {
    public BelowTheTurfModForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeRegistrar registrar = new ForgeRegistrar();
        BelowTheTurfMod.init(registrar);
        // This must run after BelowTheTurfMod.init. ForgeRegistrar creates each DeferredRegister
        // lazily, so a registry first touched after this call would never be attached to the bus.
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);
        // Default attributes for each mod entity type
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(BelowTheTurf.TRAMPLER.get(), Trampler.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(BelowTheTurf.TAMED_TRAMPLER.get(), TamedTrampler.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(BelowTheTurf.THUMPER.get(), Thumper.createAttributes().build()));
        BelowTheTurfModNetwork.register();
        // client-only registration is guarded so a server never loads client classes
        if (FMLEnvironment.dist == Dist.CLIENT) BelowTheTurfModClientForge.init(modBus);
    }

    // Adds each item to the creative tab it was assigned to
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        BelowTheTurfMod.addToCreativeTabs((tab, item) -> {
            // The event fires once per tab, so each item is accepted only into the tab it was
            // paired with. item.get() resolves the deferred entry here, after registration has
            // completed.
            if (event.getTabKey() == tab) event.accept(item.get());
        });
    }
}
