package com.altetro.ancientreborn.item;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A relic that keeps refreshing an effect on whoever holds it in a hand,
 * wearing one point of durability each time.
 */
public class RelicItem extends Item {

    private final Holder<MobEffect> effect;
    private final int amplifier;

    /** @param effect    the effect the relic keeps refreshing
     *  @param amplifier 0 = level I, 1 = level II */
    public RelicItem(Item.Properties properties, Holder<MobEffect> effect, int amplifier) {
        super(properties);
        this.effect = effect;
        this.amplifier = amplifier;
    }

    /**
     * One second. The effect is refreshed every tick while held, so it ends about a second after
     * the relic leaves the hand.
     */
    public static final int EFFECT_TICKS = 20;
    /**
     * 220 ticks stays above the 200-tick mark below which night vision starts flickering.
     */
    public static final int NIGHT_VISION_TICKS = EFFECT_TICKS * 11;
    public static final int WEAR = 1;

    private void held(ItemStack stack, Entity entity) {
        if (entity instanceof LivingEntity living) {
            // Reference comparison: only the exact stack instance in a hand counts, not an equal
            // copy. The main hand is checked first.
            InteractionHand hand = living.getMainHandItem() == stack ? InteractionHand.MAIN_HAND
                    : living.getOffhandItem() == stack ? InteractionHand.OFF_HAND : null;
            if (hand == null) {
                return;
            }
            // Night vision gets a longer duration than the other effects.
            int ticks = effect == MobEffects.NIGHT_VISION ? NIGHT_VISION_TICKS : EFFECT_TICKS;
            // Not ambient and not visible, so the holder shows no particles.
            living.addEffect(new MobEffectInstance(effect, ticks, amplifier, false, false));
            EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            // Charged every tick in hand, so a relic loses 20 durability per second.
            stack.hurtAndBreak(WEAR, living, slot);
        }
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        // Called for every inventory slot. held() ignores anything not in a hand.
        held(stack, entity);
    }
}
