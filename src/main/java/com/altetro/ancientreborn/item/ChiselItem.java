/*
 * Defines the chisel item, which can only be built through the static create factory so that its
 * main-hand attack modifiers and enchantability are always attached. getDestroySpeed chooses a
 * mining multiplier by block type. Mining and hitting both go through wear, which damages the
 * stack charged to the main-hand slot.
 */
package com.altetro.ancientreborn.item;

import com.altetro.ancientreborn.BelowTheTurf;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Tool that breaks till (and fake till) quickly. Low damage and a slow
 * attack speed when wielded.
 *
 * Every block mined wears 1 point, every entity hit wears 2 points.
 */
public class ChiselItem extends Item {

    /**
     * Destroy-speed multiplier for till and fake till; every other block gets 1.0.
     */
    public static final float TILL_SPEED = 7.0f;
    /**
     * Added to the wielder's base attack damage (ADD_VALUE), not a replacement for it.
     */
    public static final double ATTACK_DAMAGE = 2.0;
    /**
     * Negative, so it lowers the wielder's base attack speed by 3 while held in the main hand.
     */
    public static final double ATTACK_SPEED = -3.0;
    public static final int ENCHANTABILITY = 2;
    public static final int MINE_WEAR = 1;
    public static final int HIT_WEAR = 2;

    /**
     * Private so that no chisel can skip the attribute and enchantability setup in create.
     */
    private ChiselItem(Properties properties) {
        super(properties);
    }

    /** Builds the chisel with its main-hand attack modifiers and enchantability. */
    public static Item create(Properties properties) {
        // Reuses the base modifier ids that Item declares, as vanilla weapons do. Both modifiers
        // are bound to MAINHAND, so a chisel in the off hand changes neither stat.
        properties = properties.attributes(ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, ATTACK_DAMAGE, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, ATTACK_SPEED, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build());
        properties = properties.enchantable(ENCHANTABILITY);
        return new ChiselItem(properties);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Example: mining till returns 7.0, while mining stone returns 1.0, the same rate as an
        // empty hand.
        return state.is(BelowTheTurf.TILL.get()) || state.is(BelowTheTurf.FAKETILL.get())
                ? TILL_SPEED : 1.0f;
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        wear(stack, miner, MINE_WEAR);
        return true;
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        wear(stack, attacker, HIT_WEAR);
    }

    /**
     * Always charged to the main-hand slot, which is where the slot break event is sent if the
     * stack runs out.
     */
    private static void wear(ItemStack stack, LivingEntity user, int amount) {
        stack.hurtAndBreak(amount, user, EquipmentSlot.MAINHAND);
    }
}
