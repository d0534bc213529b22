// Stand-in for Forge's EntityAttributeCreationEvent, built on NeoForge's stand-in.
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent extends net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent {
}
