/*
 * Entry point that forwards registration and creative-tab filling to BelowTheTurf, and holds the
 * mod namespace and logger.
 */
package com.altetro.ancientreborn;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelowTheTurfMod {
    public static final String MOD_ID = "ancient_reborn";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        BelowTheTurf.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        BelowTheTurf.addToCreativeTabs(tabs);
    }

    /**
     * Builds identifiers in the mod namespace; for example, id("paleontologist") gives
     * ancient_reborn:paleontologist.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

}
