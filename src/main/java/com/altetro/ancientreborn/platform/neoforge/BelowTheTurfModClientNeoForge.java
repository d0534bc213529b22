/*
 * Client-only startup that hooks rendering and input into the mod event bus. It registers
 * renderers for three creature types and body layer definitions for two models, then every mod key
 * mapping. Each renderer or layer has its own listener, and NeoForge calls every listener added
 * for an event type. Key input is then polled every client tick and forwarded to the server as
 * KeyPress packets, which the common entry point receives through its payload handler.
 */
package com.altetro.ancientreborn.platform.neoforge;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.BelowTheTurfMod;
import com.altetro.ancientreborn.client.BelowTheTurfModKeys;
import com.altetro.ancientreborn.client.CreatureRenderer;
import com.altetro.ancientreborn.client.ThumperModel;
import com.altetro.ancientreborn.client.TramplerModel;
import com.altetro.ancientreborn.network.KeyPress;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;

/**
 * With dist set to CLIENT, NeoForge builds this class only on the physical client, so these
 * renderer and model classes are never loaded on a dedicated server.
 */
@Mod(value = BelowTheTurfMod.MOD_ID, dist = Dist.CLIENT)
public class BelowTheTurfModClientNeoForge
{
    public BelowTheTurfModClientNeoForge(IEventBus modBus)
    {
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
        {
            // The entity type is looked up with get() only when the event fires, not in the
            // constructor, so the registries have been filled by then.
            event.registerEntityRenderer(BelowTheTurf.TRAMPLER.get(), CreatureRenderer::trampler);
        });
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
        {
            // Binds the layer location to the mesh factory; the renderer refers to the same
            // TRAMPLER_LAYER constant.
            event.registerLayerDefinition(CreatureRenderer.TRAMPLER_LAYER, TramplerModel::createBodyLayer);
        });
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
        {
            event.registerEntityRenderer(BelowTheTurf.TAMED_TRAMPLER.get(), CreatureRenderer::tamedTrampler);
        });
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
        {
            event.registerEntityRenderer(BelowTheTurf.THUMPER.get(), CreatureRenderer::thumper);
        });
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
        {
            event.registerLayerDefinition(CreatureRenderer.THUMPER_LAYER, ThumperModel::createBodyLayer);
        });

        modBus.addListener((RegisterKeyMappingsEvent event) ->
        {
            // Every mapping in ALL must be registered here to show up in the controls screen and
            // receive input.
            for (KeyMapping key : BelowTheTurfModKeys.ALL)
            {
                event.register(key);
            }
        });
        // Every client tick, send a packet to the server for each pressed mod key
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Pre event) ->
        {
            // The tick listener sits on the game bus, not the mod bus, because tick events are
            // posted there; Pre runs before the client's own tick logic.
            BelowTheTurfModKeys.tick(key -> ClientPacketDistributor.sendToServer(new KeyPress(key)));
        });
    }
}
