/*
 * Common entry point that runs on both client and server. It creates a NeoForgeRegistrar, lets the
 * shared init queue all content through it, and then attaches the registrar's deferred registers
 * to the mod bus. After that, it adds listeners that fill creative tabs, give each creature type
 * its attributes and accept KeyPress payloads from clients.
 */
package com.altetro.ancientreborn.platform.neoforge;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.entity.TamedTrampler;
import com.altetro.ancientreborn.entity.Thumper;
import com.altetro.ancientreborn.entity.Trampler;
import com.altetro.ancientreborn.network.KeyPress;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(BelowTheTurfMod.MOD_ID)
public class BelowTheTurfModNeoForge
{
    public BelowTheTurfModNeoForge(final IEventBus modBus)
    {
        final NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        BelowTheTurfMod.init(registrar);
        // Runs after init, because this call only attaches the deferred registers that exist at
        // that moment.
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);
        modBus.addListener((EntityAttributeCreationEvent event) ->
        {
            event.put(BelowTheTurf.TRAMPLER.get(), Trampler.createAttributes().build());
        });
        modBus.addListener((EntityAttributeCreationEvent event) ->
        {
            event.put(BelowTheTurf.TAMED_TRAMPLER.get(), TamedTrampler.createAttributes().build());
        });
        modBus.addListener((EntityAttributeCreationEvent event) ->
        {
            event.put(BelowTheTurf.THUMPER.get(), Thumper.createAttributes().build());
        });
        modBus.addListener((RegisterPayloadHandlersEvent event) ->
        {
            // The payload version is "1", and playToServer allows this packet only from client to
            // server, so the handler always runs server-side and casts the sender to ServerPlayer.
            event.registrar("1").playToServer(KeyPress.TYPE, KeyPress.CODEC, (press, context) ->
            {
                KeyPress.handle(press, (ServerPlayer) context.player());
            });
        });
    }

    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event)
    {
        // The event fires once per tab, so each (tab, item) pair offered by the shared code is
        // added only when its tab is the one being built.
        BelowTheTurfMod.addToCreativeTabs((tab, item) ->
        {
            if (event.getTabKey() == tab)
            {
                event.accept(item.get());
            }
        });
    }
}
