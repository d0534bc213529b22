// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    /**
     * Unregistered direct holders with no behaviour; Minecraft's effects are registered and act.
     */
    public static final Holder<MobEffect> SPEED = Holder.direct(new MobEffect()), HASTE = Holder.direct(new MobEffect()),
            REGENERATION = Holder.direct(new MobEffect()), JUMP_BOOST = Holder.direct(new MobEffect()),
            SLOWNESS = Holder.direct(new MobEffect()), MINING_FATIGUE = Holder.direct(new MobEffect()),
            BLINDNESS = Holder.direct(new MobEffect()), NIGHT_VISION = Holder.direct(new MobEffect()),
            HUNGER = Holder.direct(new MobEffect());
}
