// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    /**
     * Only four of Minecraft's attributes, as unregistered direct holders.
     */
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute()), MOVEMENT_SPEED = Holder.direct(new Attribute()),
            ATTACK_DAMAGE = Holder.direct(new Attribute()), ATTACK_SPEED = Holder.direct(new Attribute());
}
