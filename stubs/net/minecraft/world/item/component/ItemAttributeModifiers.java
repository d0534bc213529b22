// Stand-in for Minecraft's ItemAttributeModifiers: what an item adds to its holder's attributes.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static Builder builder() { return new Builder(new ArrayList<>()); }

    /**
     * Adds each matching modifier's amount to the base; with only the add operation here, no
     * multipliers apply.
     */
    public double compute(Holder<Attribute> attribute, double base, EquipmentSlot slot) {
        return base + modifiers.stream().filter(entry -> entry.attribute() == attribute && entry.slot().test(slot))
                .mapToDouble(entry -> entry.modifier().amount()).sum();
    }

    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) { }

    public record Builder(List<Entry> entries) {
        public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(entries)); }

        public Builder add(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) { entries.add(new Entry(attribute, modifier, slot)); return this; }
    }
}
