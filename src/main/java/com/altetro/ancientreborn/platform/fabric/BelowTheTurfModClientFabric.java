/*
 * Fabric client setup. It registers entity renderers for the trampler, the tamed trampler and the
 * thumper, and model layers for the trampler and the thumper. It then registers every mod keybind
 * and hooks the end of each client tick. At that hook, BelowTheTurfModKeys.tick reports key
 * indices, and each reported index is sent to the server as a KeyPress payload.
 */
package com.altetro.ancientreborn.platform.fabric;

import com.altetro.ancientreborn.BelowTheTurf;
import com.altetro.ancientreborn.client.BelowTheTurfModKeys;
import com.altetro.ancientreborn.client.CreatureRenderer;
import com.altetro.ancientreborn.client.ThumperModel;
import com.altetro.ancientreborn.client.TramplerModel;
import com.altetro.ancientreborn.network.KeyPress;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public class BelowTheTurfModClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Each renderer is built through a CreatureRenderer factory method.
        EntityRendererRegistry.register(BelowTheTurf.TRAMPLER.get(), CreatureRenderer::trampler);
        ModelLayerRegistry.registerModelLayer(CreatureRenderer.TRAMPLER_LAYER, TramplerModel::createBodyLayer);
        EntityRendererRegistry.register(BelowTheTurf.TAMED_TRAMPLER.get(), CreatureRenderer::tamedTrampler);
        EntityRendererRegistry.register(BelowTheTurf.THUMPER.get(), CreatureRenderer::thumper);
        ModelLayerRegistry.registerModelLayer(CreatureRenderer.THUMPER_LAYER, ThumperModel::createBodyLayer);
        /* The mod keybinds: register them and send each press to the server
         * every client tick. */
        BelowTheTurfModKeys.ALL.forEach(KeyMappingHelper::registerKeyMapping);
        // Runs after every client tick. Each index passed to the callback becomes one packet, so
        // how often a packet is sent depends on tick.
        ClientTickEvents.END_CLIENT_TICK.register(client ->
                BelowTheTurfModKeys.tick(key -> ClientPlayNetworking.send(new KeyPress(key))));
    }
}
