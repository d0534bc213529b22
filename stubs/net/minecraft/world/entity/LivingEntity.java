// Stand-in for Minecraft's LivingEntity: attributes, hands, effects, health and hurting, ridden steering.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float xxa, zza;
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> hands = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? null : DefaultAttributes.getSupplier(type);
    }

    /**
     * Reads the base value only; Minecraft also applies modifiers such as those of held items.
     */
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return hands.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { hands.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.effect(), effect) == null; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    protected void tickRidden(Player rider, Vec3 input) { }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Only records the source and reports a hit; no health is lost, unlike Minecraft.
        lastDamageSource = source;
        return true;
    }

    @Override
    public void tick() {
        // Only ridden steering runs here; Minecraft's tick also runs effects and movement.
        if (getControllingPassenger() instanceof Player rider) {
            tickRidden(rider, new Vec3(rider.xxa, 0, rider.zza));
        }
    }
}
