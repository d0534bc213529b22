// Stand-in for Forge's FMLJavaModLoadingContext: the mod's event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.neoforged.bus.api.BusBuilder;

public class FMLJavaModLoadingContext {
    /**
     * One bus is shared by every caller; in Forge each mod gets its own.
     */
    private static final net.neoforged.bus.api.IEventBus MOD_BUS = BusBuilder.builder().build();

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return () -> MOD_BUS; }
}
