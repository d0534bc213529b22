// Stand-in for Minecraft's AttributeSupplier: an entity type's base attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public record AttributeSupplier(Map<Holder<Attribute>, Double> values) {
    public static Builder builder() { return new Builder(); }

    public double getValue(Holder<Attribute> attribute) {
        if (!values.containsKey(attribute)) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return values.get(attribute);
    }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> values = new HashMap<>();

        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }

        /**
         * Still accepts values after build(); Minecraft's builder then throws.
         */
        public Builder add(Holder<Attribute> attribute, double value) { values.put(attribute, value); return this; }
    }
}
