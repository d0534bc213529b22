/*
 * Runs every shared job with the mod loaded as for NeoForge.
 */
package com.altetro.ancientreborn;

import launch.Launch;
import org.junit.jupiter.api.BeforeAll;

class NeoForgeTest extends JobsTest {
    @BeforeAll
    static void load() {
        Launch.load("neoforge");
    }
}
