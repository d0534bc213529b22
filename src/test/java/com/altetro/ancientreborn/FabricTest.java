/*
 * Runs every shared job with the mod loaded as for Fabric, and adds one Fabric-only check. The
 * first biome modification must add the placed feature till at the underground-ores step, with a
 * selector that passes for a context holding the minecraft:is_overworld tag and fails for one
 * holding none.
 */
package com.altetro.ancientreborn;

import static org.junit.jupiter.api.Assertions.*;

import launch.Launch;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricTest extends JobsTest {
    @BeforeAll
    static void load() {
        Launch.load("fabric");
    }

    @Test
    void addsTheTillVeinToTheUndergroundOresOfOverworldBiomes() {
        BiomeModifications.Feature till = BiomeModifications.FEATURES.get(0);
        assertEquals(ResourceKey.create(Registries.PLACED_FEATURE, BelowTheTurfMod.id("till")), till.feature());
        assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES, till.step());
        assertTrue(till.selector().test(tag -> tag.location().toString().equals("minecraft:is_overworld")));
        assertFalse(till.selector().test(tag -> false));
    }
}
