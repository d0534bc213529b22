// Stand-in for Forge's RegisterKeyMappingsEvent, built on NeoForge's stand-in.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent {
    public RegisterKeyMappingsEvent(List<KeyMapping> keys) { super(keys); }
}
