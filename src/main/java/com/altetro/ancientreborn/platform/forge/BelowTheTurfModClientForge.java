package com.altetro.ancientreborn.platform.forge;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.client.BelowTheTurfModKeys;
import com.altetro.ancientreborn.client.CreatureRenderer;
import com.altetro.ancientreborn.client.ThumperModel;
import com.altetro.ancientreborn.client.TramplerModel;
import com.altetro.ancientreborn.network.KeyPress;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Client-only Forge registration (entity renderers and key mappings). Only referenced from
 * {@code BelowTheTurfModForge} after a dist check, so its client-only imports never reach a
 * dedicated server.
 */
public class BelowTheTurfModClientForge {
    /**
     * Call only on the physical client. Renderers, layer definitions and key mappings go on the
     * mod bus, while the tick listener goes on the game bus.
     */
    public static void init(IEventBus modBus) {
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(BelowTheTurf.TRAMPLER.get(), CreatureRenderer::trampler));
        // Each layer definition registered here supplies the model part that its renderer factory
        // bakes.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(CreatureRenderer.TRAMPLER_LAYER, TramplerModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(BelowTheTurf.TAMED_TRAMPLER.get(), CreatureRenderer::tamedTrampler));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(BelowTheTurf.THUMPER.get(), CreatureRenderer::thumper));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(CreatureRenderer.THUMPER_LAYER, ThumperModel::createBodyLayer));
        // Key mappings are registered on the mod bus; their presses are polled at the end of each
        // client tick and forwarded to the server.
        modBus.addListener((RegisterKeyMappingsEvent event) ->
                BelowTheTurfModKeys.ALL.forEach(event::register));
        // ClientTickEvent fires on MinecraftForge.EVENT_BUS rather than the mod bus.
        MinecraftForge.EVENT_BUS.addListener(
                (TickEvent.ClientTickEvent event) -> {
            // The event fires in both START and END phases. Without this check every press would
            // be sent twice per tick.
            if (event.phase == TickEvent.Phase.END) {
                // Each key reported by tick becomes one KeyPress packet to the server.
                BelowTheTurfModKeys.tick(key ->
                        BelowTheTurfModNetwork.CHANNEL.sendToServer(new KeyPress(key)));
            }
        });
    }
}
