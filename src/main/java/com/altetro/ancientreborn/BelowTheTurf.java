/*
 * Registers the mod's blocks, items, entity types and eggs, and holds the gameplay hooks that use
 * them. register fills the static Supplier fields by passing name-and-factory pairs to a
 * Registrar, in this order: blocks, their block items, plain items, relics, entity types and eggs.
 * The private helpers below only shape the properties each factory receives. addToCreativeTabs and
 * holdsStick read those suppliers, so both need register to have run first. onRam and onHurt are
 * hooks that route a player's input and incoming damage to the trampler and thumper entities.
 * onHurt applies blindness or a computed knockback depending on who the attacker is.
 */
package com.altetro.ancientreborn;

import com.altetro.ancientreborn.block.IncubatorBlock;
import com.altetro.ancientreborn.block.TillBlock;
import com.altetro.ancientreborn.entity.TamedTrampler;
import com.altetro.ancientreborn.entity.Thumper;
import com.altetro.ancientreborn.entity.Trampler;
import com.altetro.ancientreborn.item.ChiselItem;
import com.altetro.ancientreborn.item.CreatureEggItem;
import com.altetro.ancientreborn.item.RelicItem;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec3;

public class BelowTheTurf {
    /**
     * Block hardness values passed to blockProperties; every block also gets the same blast
     * resistance from RESISTANCE.
     */
    public static final float BRICK_STRENGTH = 0.7F;
    public static final float AMBER_STRENGTH = 0.8F;
    public static final float SILT_STRENGTH = 0.5F;
    public static final float INCUBATOR_STRENGTH = 1.0F;
    public static final float RESISTANCE = 10.0F;
    public static final int SILT_DUST = 0xFF000000;
    public static final int CHISEL_DURABILITY = 150;
    public static final int RELIC_DURABILITY = 3600;
    /**
     * Named as tick counts; at the standard 20 ticks per second these are 3 and 6 seconds.
     */
    public static final int EGG_HATCH_TICKS = 60;
    public static final int FOSSIL_HATCH_TICKS = 120;
    /**
     * Length of the blindness a thumper's hit applies: 40 ticks, or two seconds.
     */
    public static final int BLIND_TICKS = 40;
    /**
     * Horizontal speed and upward speed given to anything a trampler hurts in onHurt.
     */
    public static final double TRAMPLER_KNOCKBACK = 1.5;
    public static final double TRAMPLER_LIFT = 0.3;

    /**
     * These fields are null until register runs. Each holds the registrar's supplier rather than
     * the object, so get() must only be called once registration has produced the object.
     */
    public static Supplier<Block> SILT;
    public static Supplier<Block> TILL;
    public static Supplier<Block> FAKETILL;
    public static Supplier<Block> AMBER_BLOCK;
    public static Supplier<Block> ANCIENT_BRICK_BLOCK;
    public static Supplier<Block> ANCIENT_BRICK_STAIR;
    public static Supplier<Block> ANCIENT_BRICK_WALL;
    public static Supplier<Block> CHISELED_ANCIENT_BRICK_BLOCK;
    public static Supplier<Block> CRACKED_ANCIENT_BRICK_BLOCK;
    public static Supplier<Block> CRACKED_ANCIENT_BRICK_STAIRS;
    public static Supplier<Block> CRACKED_ANCIENT_BRICK_WALL;
    public static Supplier<Block> INCUBATOR;
    public static Supplier<Block> INCUBATORCLOSED_A;
    public static Supplier<Block> INCUBATORFOSS;
    public static Supplier<Block> INCUBATOR_CLOSED_B;

    public static Supplier<Item> SILT_ITEM;
    public static Supplier<Item> TILL_ITEM;
    public static Supplier<Item> AMBER_BLOCK_ITEM;
    public static Supplier<Item> ANCIENT_BRICK_BLOCK_ITEM;
    public static Supplier<Item> ANCIENT_BRICK_STAIR_ITEM;
    public static Supplier<Item> ANCIENT_BRICK_WALL_ITEM;
    public static Supplier<Item> CHISELED_ANCIENT_BRICK_BLOCK_ITEM;
    public static Supplier<Item> CRACKED_ANCIENT_BRICK_BLOCK_ITEM;
    public static Supplier<Item> CRACKED_ANCIENT_BRICK_STAIRS_ITEM;
    public static Supplier<Item> CRACKED_ANCIENT_BRICK_WALL_ITEM;
    public static Supplier<Item> INCUBATOR_ITEM;
    public static Supplier<Item> AMBAR;
    public static Supplier<Item> FOSSIL;
    public static Supplier<Item> CHISEL;
    public static Supplier<Item> BEETROOT_ON_A_STICK;
    public static Supplier<Item> ANCIENT_RELIC;
    public static Supplier<Item> AN_HASTE;
    public static Supplier<Item> AN_REGEN;
    public static Supplier<Item> AN_JUMP;
    public static Supplier<Item> AN_SLOW;
    public static Supplier<Item> AN_MINING;
    public static Supplier<Item> AN_BLIND;
    public static Supplier<Item> AN_HUNGER;
    public static Supplier<Item> THUMPER_EGG;
    public static Supplier<Item> TRAMPLER_EGG;
    public static Supplier<Item> THUMPER_SPAWN_EGG;
    public static Supplier<Item> TRAMPLER_SPAWN_EGG;
    public static Supplier<EntityType<Trampler>> TRAMPLER;
    public static Supplier<EntityType<TamedTrampler>> TAMED_TRAMPLER;
    public static Supplier<EntityType<Thumper>> THUMPER;

    /**
     * Only a key in the enchantment registry under the mod namespace; nothing here creates the
     * enchantment.
     */
    public static final ResourceKey<Enchantment> PALEONTOLOGIST = ResourceKey.create(
            Registries.ENCHANTMENT,
            BelowTheTurfMod.id("paleontologist"));

    /**
     * Blocks are registered before block items, and each base brick block before the stair built
     * from it, because those factories call get() on suppliers assigned earlier in this method.
     */
    public static void register(Registrar registrar) {
        SILT = block(registrar, "silt", key -> silt(blockProperties(key, SILT_STRENGTH, SoundType.SAND)));
        TILL = block(registrar, "till", key -> new TillBlock(blockProperties(key, BRICK_STRENGTH, SoundType.STONE)));
        FAKETILL = block(registrar, "faketill", key -> new TillBlock(blockProperties(key, BRICK_STRENGTH, SoundType.STONE)));
        AMBER_BLOCK = block(registrar, "amber_block", key -> new Block(blockProperties(key, AMBER_STRENGTH, SoundType.METAL).requiresCorrectToolForDrops()));
        ANCIENT_BRICK_BLOCK = block(registrar, "ancient_brick_block", key -> new Block(blockProperties(key, BRICK_STRENGTH, SoundType.STONE).requiresCorrectToolForDrops()));
        // The stair copies the base block's default state, so ANCIENT_BRICK_BLOCK must already
        // resolve when this factory runs.
        ANCIENT_BRICK_STAIR = block(registrar, "ancient_brick_stair", key -> new StairBlock(ANCIENT_BRICK_BLOCK.get().defaultBlockState(), blockProperties(key, BRICK_STRENGTH, SoundType.STONE).requiresCorrectToolForDrops()) {});
        ANCIENT_BRICK_WALL = block(registrar, "ancient_brick_wall", key -> new WallBlock(blockProperties(key, BRICK_STRENGTH, SoundType.STONE).requiresCorrectToolForDrops()));
        CHISELED_ANCIENT_BRICK_BLOCK = block(registrar, "chiseled_ancient_brick_block", key -> new Block(blockProperties(key, BRICK_STRENGTH, SoundType.STONE)));
        CRACKED_ANCIENT_BRICK_BLOCK = block(registrar, "cracked_ancient_brick_block", key -> new Block(blockProperties(key, BRICK_STRENGTH, SoundType.STONE)));
        CRACKED_ANCIENT_BRICK_STAIRS = block(registrar, "cracked_ancient_brick_stairs", key -> new StairBlock(CRACKED_ANCIENT_BRICK_BLOCK.get().defaultBlockState(), blockProperties(key, BRICK_STRENGTH, SoundType.STONE)) {});
        CRACKED_ANCIENT_BRICK_WALL = block(registrar, "cracked_ancient_brick_wall", key -> new WallBlock(blockProperties(key, BRICK_STRENGTH, SoundType.STONE)));
        // Each incubator stage is a separate block with a fixed Stage, rather than one block with
        // a state property.
        INCUBATOR = block(registrar, "incubator", key -> new IncubatorBlock(incubatorProperties(key), IncubatorBlock.Stage.EMPTY));
        INCUBATORCLOSED_A = block(registrar, "incubatorclosed_a", key -> new IncubatorBlock(incubatorProperties(key), IncubatorBlock.Stage.EGG));
        INCUBATORFOSS = block(registrar, "incubatorfoss", key -> new IncubatorBlock(incubatorProperties(key), IncubatorBlock.Stage.WAITING));
        INCUBATOR_CLOSED_B = block(registrar, "incubator_closed_b", key -> new IncubatorBlock(incubatorProperties(key), IncubatorBlock.Stage.FOSSIL));

        SILT_ITEM = blockItem(registrar, "silt", SILT);
        TILL_ITEM = blockItem(registrar, "till", TILL);
        AMBER_BLOCK_ITEM = blockItem(registrar, "amber_block", AMBER_BLOCK);
        ANCIENT_BRICK_BLOCK_ITEM = blockItem(registrar, "ancient_brick_block", ANCIENT_BRICK_BLOCK);
        ANCIENT_BRICK_STAIR_ITEM = blockItem(registrar, "ancient_brick_stair", ANCIENT_BRICK_STAIR);
        ANCIENT_BRICK_WALL_ITEM = blockItem(registrar, "ancient_brick_wall", ANCIENT_BRICK_WALL);
        CHISELED_ANCIENT_BRICK_BLOCK_ITEM = blockItem(registrar, "chiseled_ancient_brick_block", CHISELED_ANCIENT_BRICK_BLOCK);
        CRACKED_ANCIENT_BRICK_BLOCK_ITEM = blockItem(registrar, "cracked_ancient_brick_block", CRACKED_ANCIENT_BRICK_BLOCK);
        CRACKED_ANCIENT_BRICK_STAIRS_ITEM = blockItem(registrar, "cracked_ancient_brick_stairs", CRACKED_ANCIENT_BRICK_STAIRS);
        CRACKED_ANCIENT_BRICK_WALL_ITEM = blockItem(registrar, "cracked_ancient_brick_wall", CRACKED_ANCIENT_BRICK_WALL);
        INCUBATOR_ITEM = blockItem(registrar, "incubator", INCUBATOR);
        // These variant blocks still get items, but the suppliers are not kept and the items go
        // into no creative tab.
        blockItem(registrar, "faketill", FAKETILL);
        blockItem(registrar, "incubatorclosed_a", INCUBATORCLOSED_A);
        blockItem(registrar, "incubatorfoss", INCUBATORFOSS);
        blockItem(registrar, "incubator_closed_b", INCUBATOR_CLOSED_B);

        AMBAR = item(registrar, "ambar", Item::new);
        FOSSIL = item(registrar, "fossil", Item::new);
        BEETROOT_ON_A_STICK = item(registrar, "beetroot_on_a_stick", Item::new);
        // Registered directly because ChiselItem is built through a static factory from properties
        // that already carry CHISEL_DURABILITY.
        CHISEL = registrar.register(Registries.ITEM, "chisel", key -> ChiselItem.create(properties(key).durability(CHISEL_DURABILITY)));
        // Amplifier 0 is effect level I; the jump relic uses 1, which is level II.
        ANCIENT_RELIC = relic(registrar, "ancient_relic", MobEffects.SPEED, 0);
        AN_HASTE = relic(registrar, "an_haste", MobEffects.HASTE, 0);
        AN_REGEN = relic(registrar, "an_regen", MobEffects.REGENERATION, 0);
        AN_JUMP = relic(registrar, "an_jump", MobEffects.JUMP_BOOST, 1);
        AN_SLOW = relic(registrar, "an_slow", MobEffects.SLOWNESS, 0);
        AN_MINING = relic(registrar, "an_mining", MobEffects.MINING_FATIGUE, 0);
        AN_BLIND = relic(registrar, "an_blind", MobEffects.BLINDNESS, 0);
        AN_HUNGER = relic(registrar, "an_hunger", MobEffects.HUNGER, 0);
        // Trampler and tamed trampler share a 2.0 by 2.3 hitbox; the thumper's is much smaller.
        TRAMPLER = entity(registrar, "trampler", EntityType.Builder.of(Trampler::new, MobCategory.MONSTER).sized(2.0F, 2.3F));
        TAMED_TRAMPLER = entity(registrar, "tamed_trampler", EntityType.Builder.of(TamedTrampler::new, MobCategory.MONSTER).sized(2.0F, 2.3F));
        THUMPER = entity(registrar, "thumper", EntityType.Builder.of(Thumper::new, MobCategory.MONSTER).sized(0.6F, 0.9F));
        // The entity-type supplier is passed on unresolved, so creating this item does not need
        // the type to be built yet.
        THUMPER_EGG = item(registrar, "thumper_egg", properties -> new CreatureEggItem(properties, THUMPER));
        TRAMPLER_EGG = item(registrar, "trampler_egg", properties -> new CreatureEggItem(properties, TRAMPLER));
        THUMPER_SPAWN_EGG = egg(registrar, "thumper_spawn_egg", THUMPER, 0xFF333333, 0xFFFFCC00);
        TRAMPLER_SPAWN_EGG = egg(registrar, "trampler_spawn_egg", TRAMPLER, 0xFFFFFFFF, 0xFFFFFFFF);
    }

    /**
     * Call this only after register, since List.of throws NullPointerException on a still-null
     * supplier.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        for (Supplier<Item> item : List.of(SILT_ITEM, TILL_ITEM, AMBER_BLOCK_ITEM,
                ANCIENT_BRICK_BLOCK_ITEM, ANCIENT_BRICK_STAIR_ITEM, ANCIENT_BRICK_WALL_ITEM,
                CHISELED_ANCIENT_BRICK_BLOCK_ITEM, CRACKED_ANCIENT_BRICK_BLOCK_ITEM,
                CRACKED_ANCIENT_BRICK_STAIRS_ITEM, CRACKED_ANCIENT_BRICK_WALL_ITEM, INCUBATOR_ITEM)) {
            tabs.accept(CreativeModeTabs.BUILDING_BLOCKS, item);
        }

        tabs.accept(CreativeModeTabs.TOOLS_AND_UTILITIES, CHISEL);
        tabs.accept(CreativeModeTabs.TOOLS_AND_UTILITIES, BEETROOT_ON_A_STICK);
        for (Supplier<Item> item : List.of(ANCIENT_RELIC, AN_HASTE, AN_REGEN, AN_JUMP, AN_SLOW, AN_MINING, AN_BLIND, AN_HUNGER)) {
            tabs.accept(CreativeModeTabs.TOOLS_AND_UTILITIES, item);
        }

        tabs.accept(CreativeModeTabs.INGREDIENTS, AMBAR);
        tabs.accept(CreativeModeTabs.INGREDIENTS, FOSSIL);
        tabs.accept(CreativeModeTabs.INGREDIENTS, THUMPER_EGG);
        tabs.accept(CreativeModeTabs.INGREDIENTS, TRAMPLER_EGG);

        tabs.accept(CreativeModeTabs.SPAWN_EGGS, THUMPER_SPAWN_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, TRAMPLER_SPAWN_EGG);
    }

    /**
     * Does nothing unless the player is riding a TamedTrampler.
     */
    public static void onRam(ServerPlayer player) {
        if (player.getVehicle() instanceof TamedTrampler trampler) {
            trampler.ram();
        }
    }

    /**
     * Only the attacking entity from the damage source is checked. Damage with no entity source
     * fails both instanceof tests and has no effect.
     */
    public static void onHurt(LivingEntity victim, DamageSource source) {
        Entity attacker = source.getEntity();
        if (attacker instanceof Thumper) {
            victim.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, BLIND_TICKS, 0));
            return;
        }
        if (attacker instanceof Trampler) {
            // Horizontal push away from the trampler; falls back to its facing when both stand on the same spot
            Vec3 away = victim.position().subtract(attacker.position()).multiply(1.0, 0.0, 1.0);
            // A squared length under 0.0001 means the two are less than 0.01 blocks apart
            // horizontally, where the difference gives no usable direction.
            away = away.lengthSqr() < 0.0001 ? attacker.getLookAngle().multiply(1.0, 0.0, 1.0) : away;
            // Example: a victim offset (3, 0, 4) from the attacker gives length 5, which
            // normalizes to (0.6, 0, 0.8) and scales to (0.9, 0, 1.2).
            away = away.normalize().scale(TRAMPLER_KNOCKBACK);
            // The velocity is replaced, not added to, so earlier motion is discarded and the
            // victim always rises at 0.3.
            victim.setDeltaMovement(away.x, TRAMPLER_LIFT, away.z);
            // Marks the entity so the changed motion is sent to clients.
            victim.needsSync = true;
        }
    }

    /**
     * True if either hand holds the beetroot-on-a-stick item; needs register to have run first.
     */
    public static boolean holdsStick(LivingEntity entity) {
        return entity.getMainHandItem().is(BEETROOT_ON_A_STICK.get()) || entity.getOffhandItem().is(BEETROOT_ON_A_STICK.get());
    }

    /**
     * A falling block whose dust particle color comes from SILT_DUST.
     */
    private static Block silt(BlockBehaviour.Properties properties) {
        return new ColoredFallingBlock(new ColorRGBA(SILT_DUST), properties);
    }

    private static Supplier<Block> block(Registrar registrar, String name, Function<ResourceKey<Block>, Block> factory) {
        return registrar.register(Registries.BLOCK, name, factory);
    }

    private static Supplier<Item> blockItem(Registrar registrar, String name, Supplier<Block> block) {
        // block.get() runs inside the item factory, so the block must already be created when the
        // item is built.
        return registrar.register(Registries.ITEM, name, key -> new BlockItem(block.get(), blockItemProperties(key)));
    }

    /**
     * Wraps a constructor that takes Item.Properties, so callers never handle the registry key
     * themselves.
     */
    private static Supplier<Item> item(Registrar registrar, String name, Function<Item.Properties, Item> factory) {
        return registrar.register(Registries.ITEM, name, key -> factory.apply(properties(key)));
    }

    private static Supplier<Item> relic(Registrar registrar, String name, Holder<MobEffect> effect, int amplifier) {
        // Every relic gets RELIC_DURABILITY, and the effect and amplifier go to RelicItem
        // unchanged.
        return registrar.register(Registries.ITEM, name, key -> new RelicItem(properties(key).durability(RELIC_DURABILITY), effect, amplifier));
    }

    private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar registrar, String name, EntityType.Builder<T> builder) {
        // clientTrackingRange is measured in chunks, and updateInterval 3 sends position updates
        // every third tick.
        return registrar.register(Registries.ENTITY_TYPE, name, key -> builder.clientTrackingRange(10).updateInterval(3).build(key));
    }

    private static Supplier<Item> egg(Registrar registrar, String name, Supplier<? extends EntityType<? extends Mob>> type, int primary, int secondary) {
        // type.get() is called when the item is created, so the entity type must already be
        // registered by then.
        return registrar.register(Registries.ITEM, name, key -> new SpawnEggItem(properties(key).spawnEgg(type.get())));
    }

    private static BlockBehaviour.Properties incubatorProperties(ResourceKey<Block> key) {
        // noOcclusion stops neighbouring block faces from being culled behind the incubator.
        return blockProperties(key, INCUBATOR_STRENGTH, SoundType.GLASS).requiresCorrectToolForDrops().noOcclusion();
    }

    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key, float strength, SoundType sound) {
        // Only hardness and sound vary between blocks; blast resistance is always RESISTANCE.
        return BlockBehaviour.Properties.of().setId(key).strength(strength, RESISTANCE).sound(sound);
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        // The key is set on the properties so the item carries its registry id when it is
        // constructed.
        return new Item.Properties().setId(key);
    }

    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        // useBlockDescriptionPrefix gives the item the block's translation key, so the block and
        // its item share one display name.
        return new Item.Properties().setId(key).useBlockDescriptionPrefix();
    }

}
