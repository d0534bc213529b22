/*
 * Runs every shared job with the mod loaded as for Forge.
 */
package com.altetro.ancientreborn;

import launch.Launch;
import org.junit.jupiter.api.BeforeAll;

class ForgeTest extends JobsTest {
    @BeforeAll
    static void load() {
        Launch.load("forge");
    }
}
