package com.altetro.ancientreborn.client;

import java.util.List;
import java.util.function.IntConsumer;

import net.minecraft.client.KeyMapping;

/**
 * A collection of key mappings.
 *
 * A key's index in the ALL list is used as its id when a press is reported.
 */
public class BelowTheTurfModKeys {
	public static final KeyMapping RAM = new KeyMapping(
		"key.ancient_reborn.trampler_ram",
		21,
		KeyMapping.Category.MISC
	);

	// If you add more key mappings, be sure to add them to the list.
	public static final List<KeyMapping> ALL = List.of(RAM);

	/**
	 * Every queued click is reported separately, so several presses in one tick give several calls
	 * with the same index.
	 */
	public static void tick(IntConsumer hit) {
		for (int i = 0; i < ALL.size(); i++) {
			while (ALL.get(i).consumeClick()) {
				hit.accept(i);
			}
		}
	}
}
