// Stand-in for Minecraft's ServerLevel: a level tick runs due block ticks, display ticks and entity ticks;
// its enchantment lookup holds silk touch and every data/<namespace>/enchantment/<name>.json on the classpath.
package net.minecraft.server.level;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final RegistryAccess registryAccess = new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments()));

    public RegistryAccess registryAccess() { return registryAccess; }

    public void tick() {
        gameTime++;
        for (ScheduledTick due : List.copyOf(scheduledTicks)) {
            BlockState state = getBlockState(due.pos());
            if (due.time() <= gameTime && scheduledTicks.remove(due) && state.is(due.block())) {
                due.block().tick(state, this, due.pos(), random);
            }
        }
        // Each block's animateTick runs every tick here; Minecraft calls it only on the client,
        // for random blocks near the player.
        Map.copyOf(blocks).forEach((pos, state) -> state.getBlock().animateTick(state, this, pos, random));
        List.copyOf(entities).forEach(Entity::tick);
    }

    /**
     * Only file names are read; Minecraft builds each enchantment from its JSON content.
     */
    private static Registry<Enchantment> enchantments() {
        Registry<Enchantment> registry = new Registry<>(Registries.ENCHANTMENT);
        Registry.register(registry, Enchantments.SILK_TOUCH, new Enchantment());
        try {
            for (URL data : Collections.list(ServerLevel.class.getClassLoader().getResources("data"))) {
                for (File namespace : new File(data.toURI()).listFiles()) {
                    File[] files = new File(namespace, "enchantment").listFiles();
                    for (File file : files == null ? new File[0] : files) {
                        Identifier id = Identifier.fromNamespaceAndPath(namespace.getName(), file.getName().replace(".json", ""));
                        Registry.register(registry, ResourceKey.create(Registries.ENCHANTMENT, id), new Enchantment());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the enchantments on the classpath", e);
        }
        return registry;
    }
}
