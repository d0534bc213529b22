/*
 * Runs the mod's shared jobs on whichever loader a subclass loads in its @BeforeAll, so each
 * subclass runs every test here once. JUnit builds a new instance for each test, so each test gets
 * a fresh level and player from the fields; the constructor puts that player in the level and
 * hands it to Launch. Tests drive the level by ticking it or calling game methods, then read back
 * entities, blocks, effects and motion. The helpers at the end spawn creatures, press the ram key
 * through a client tick, count till drops over a thousand breaks and read bundled resources.
 */
package com.altetro.ancientreborn;

import static com.altetro.ancientreborn.BelowTheTurf.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.ancientreborn.client.BelowTheTurfModKeys;
import com.altetro.ancientreborn.client.ThumperModel;
import com.altetro.ancientreborn.client.TramplerModel;
import com.altetro.ancientreborn.entity.TamedTrampler;
import com.altetro.ancientreborn.entity.Thumper;
import com.altetro.ancientreborn.entity.Trampler;
import com.altetro.ancientreborn.network.KeyPress;
import com.altetro.ancientreborn.platform.fabric.BelowTheTurfModClientFabric;
import com.altetro.ancientreborn.platform.fabric.BelowTheTurfModFabric;
import com.altetro.ancientreborn.platform.forge.BelowTheTurfModForge;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import launch.Launch;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

/** The jobs of shared/JOBS.md, run on the loader each subclass loads through the launcher. */
abstract class JobsTest {
    /**
     * The one block the tests build on, spawn at and use items on; spawn then moves creatures off
     * it by x and z.
     */
    static final BlockPos POS = new BlockPos(0, 0, 0);
    /**
     * Made anew with each test instance, so blocks, entities and particles never carry over from
     * one test to the next.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    /**
     * Runs before each test: the player must be known to Launch and be in the level before any key
     * press or tick reaches it.
     */
    JobsTest() {
        Launch.player = player;
        // The player is always the level's first entity, which is why spawned creatures and drops
        // are read from index 1 on, and why dig adds the player back after clearing.
        level.addFreshEntity(player);
        // A fixed seed makes anything drawn from the level's random, such as the drop shares dig
        // measures, come out the same on every run.
        level.getRandom().setSeed(7);
    }

    @Test
    void registersEveryEntryUnderItsName() throws IllegalAccessException {
        // Reads every public Supplier field of BelowTheTurf with a null owner, so each must be
        // static; the field name, lower-cased with a trailing _item cut off, must be the entry's
        // id, so TILL_ITEM is looked for as till in the item registry.
        for (Field field : BelowTheTurf.class.getFields()) {
            if (field.getType() == Supplier.class) {
                Object value = ((Supplier<?>) field.get(null)).get();
                String name = field.getName().toLowerCase().replaceAll("_item$", "");
                // A value that is neither a block nor an item is taken to be an entity type.
                Registry<?> registry = value instanceof Block ? BuiltInRegistries.BLOCK : value instanceof Item ? BuiltInRegistries.ITEM : BuiltInRegistries.ENTITY_TYPE;
                assertEquals(BelowTheTurfMod.id(name), key(registry, value), field.getName());
            }
        }
        // Fields such as FAKETILL and INCUBATORCLOSED_A hold blocks, so the block items for these
        // ids are looked up by id here.
        for (String name : List.of("faketill", "incubatorclosed_a", "incubatorfoss", "incubator_closed_b")) {
            assertNotNull(BuiltInRegistries.ITEM.getValue(BelowTheTurfMod.id(name)));
        }
        // Only ids in the mod's namespace count; adding or removing an entry means changing 15
        // blocks, 3 entity types or 31 items here.
        assertEquals(List.of(15L, 3L, 31L), List.of(count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.ENTITY_TYPE), count(BuiltInRegistries.ITEM)));
        // Each creature type must also spawn a real entity, not just be registered.
        for (Supplier<? extends EntityType<?>> type : List.of(TRAMPLER, TAMED_TRAMPLER, THUMPER)) {
            assertNotNull(type.get().spawn(level, POS, EntitySpawnReason.MOB_SUMMONED));
        }
    }

    @Test
    void creativeTabsHoldTheirItemsInOrder() {
        // Lists are compared in order, and Launch keeps each tab's items in the order the mod
        // added them, so these lists also fix the mod's insertion order.
        assertEquals(List.of("silt", "till", "amber_block", "ancient_brick_block", "ancient_brick_stair", "ancient_brick_wall",
                "chiseled_ancient_brick_block", "cracked_ancient_brick_block", "cracked_ancient_brick_stairs", "cracked_ancient_brick_wall",
                "incubator"), tab(CreativeModeTabs.BUILDING_BLOCKS));
        assertEquals(List.of("chisel", "beetroot_on_a_stick", "ancient_relic", "an_haste", "an_regen", "an_jump", "an_slow", "an_mining",
                "an_blind", "an_hunger"), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of("ambar", "fossil", "thumper_egg", "trampler_egg"), tab(CreativeModeTabs.INGREDIENTS));
        assertEquals(List.of("thumper_spawn_egg", "trampler_spawn_egg"), tab(CreativeModeTabs.SPAWN_EGGS));
    }

    @Test
    void clientBuildsTheRenderersAndRegistersTheRamKey() throws IOException {
        // Both trampler types must use TramplerModel, and each texture must have the pixel size
        // its layer declares, 64 × 32 for the thumper.
        assertRenderer(TRAMPLER.get(), TramplerModel.class, TramplerModel.createBodyLayer());
        assertRenderer(TAMED_TRAMPLER.get(), TramplerModel.class, TramplerModel.createBodyLayer());
        assertRenderer(THUMPER.get(), ThumperModel.class, ThumperModel.createBodyLayer());
        // The ram key must be the only key mapping the client registers.
        assertEquals(List.of(BelowTheTurfModKeys.RAM), Launch.KEYS);
    }

    @Test
    void ramKeyMakesTheRiddenTramplerRam() {
        TamedTrampler tamed = spawn(TAMED_TRAMPLER, 0, 0);
        Thumper target = spawn(THUMPER, 0, 2);
        // A press before mounting must not ram anything.
        pressRam();
        player.interactOn(tamed, InteractionHand.MAIN_HAND);
        // Handing the server a KeyPress built with 1 must not ram either; only the key press that
        // goes through a client tick below does.
        KeyPress.handle(new KeyPress(1), player);
        assertEquals(Vec3.ZERO, target.getDeltaMovement());
        pressRam();
        // A tamed trampler with yaw 0 faces positive z, so the ram hits the thumper two blocks
        // ahead and throws it 1.5 along z and 0.3 up, the same knockback a trampler's hit gives.
        assertMotion(0, 0.3, 1.5, target);
        // The rider is left out of the ram's targets and does not move.
        assertEquals(Vec3.ZERO, player.getDeltaMovement());
    }

    @Test
    void tamedTramplerFollowsItsRiderOnlyWithTheStick() {
        TamedTrampler tamed = spawn(TAMED_TRAMPLER, 0, 0);
        // Interacting mounts the player straight away, with no stick or other item needed.
        assertEquals(InteractionResult.SUCCESS, player.interactOn(tamed, InteractionHand.MAIN_HAND));
        assertSame(tamed, player.getVehicle());
        // Yaw -90 faces positive x, and zza 1 is full forward input.
        player.setYRot(-90);
        player.zza = 1;
        level.tick();
        // Without a stick in either hand the rider has no control, so a tick leaves the trampler's
        // yaw at 0.
        assertNull(tamed.getControllingPassenger());
        assertEquals(0, tamed.getYRot());
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(BEETROOT_ON_A_STICK.get()));
        level.tick();
        // With the stick in the off hand the trampler takes the rider's yaw.
        assertEquals(-90, tamed.getYRot());
        // Forward input 1, times a movement speed of 0.25, along the direction of yaw -90, which
        // is (1, 0, 0), gives (0.25, 0, 0).
        assertMotion(0.25, 0, 0, tamed);
        player.setItemSlot(EquipmentSlot.MAINHAND, player.getOffhandItem());
        player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        // The stick gives control from the main hand too.
        assertSame(player, tamed.getControllingPassenger());
    }

    @Test
    void thumperBlindsAndTramplerKnocksBack() {
        spawn(THUMPER, 0, 0).doHurtTarget(level, player);
        // A thumper's hit blinds for 40 ticks, two seconds, at amplifier 0.
        assertEquals(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0), player.getEffect(MobEffects.BLINDNESS));
        Trampler trampler = spawn(TRAMPLER, 0, 0);
        player.setPos(3, 0, 0);
        trampler.doHurtTarget(level, player);
        // The player three blocks along x is pushed away from the trampler, by 1.5 along x and 0.3
        // up.
        assertMotion(1.5, 0.3, 0, player);
        // The player's new motion must be marked for sending to its client.
        assertTrue(player.needsSync);
        player.setPos(0, 0, 0);
        // With both on the same spot the push is asserted along the trampler's facing: yaw 90
        // faces negative x, so it comes out as (-1.5, 0.3, 0).
        trampler.setYRot(90);
        trampler.doHurtTarget(level, player);
        assertMotion(-1.5, 0.3, 0, player);
    }

    @Test
    void creatureEggsSpawnOnTheBlockAndAreUsedUp() {
        // Stone at POS gives the eggs a block to be used on.
        level.setBlockAndUpdate(POS, Blocks.STONE.defaultBlockState());
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(THUMPER_EGG.get(), 2));
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(POS)));
        // Outside creative mode one of the two eggs is used up.
        assertEquals(1, player.getMainHandItem().getCount());
        // In creative mode the egg is kept, so the count stays 1.
        player.getAbilities().instabuild = true;
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(TRAMPLER_EGG.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(POS));
        assertEquals(1, player.getMainHandItem().getCount());
        // Index 0 is the player, so the two creatures follow in the order they were spawned.
        List<Entity> spawned = level.getAllEntities().subList(1, 3);
        assertInstanceOf(Thumper.class, spawned.get(0));
        assertInstanceOf(Trampler.class, spawned.get(1));
        for (Entity creature : spawned) {
            // Each creature stands at the centre of the block's top: x and z plus 0.5, y plus 1.
            assertEquals(List.of(0.5, 1.0, 0.5), List.of(creature.position().x, creature.position().y, creature.position().z));
        }
        // The spawn eggs, separate from the creature eggs, must name the two hostile types.
        assertSame(THUMPER.get(), ((SpawnEggItem) THUMPER_SPAWN_EGG.get()).getType(new ItemStack(THUMPER_SPAWN_EGG.get())));
        assertSame(TRAMPLER.get(), ((SpawnEggItem) TRAMPLER_SPAWN_EGG.get()).getType(new ItemStack(TRAMPLER_SPAWN_EGG.get())));
    }

    @Test
    void incubatorHatchesAnEggFromAnEggAndAFossil() {
        level.setBlockAndUpdate(POS, INCUBATOR.get().defaultBlockState());
        // A fossil is refused while the incubator is empty; an egg must go in first.
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, use(new ItemStack(FOSSIL.get())));
        assertEquals(InteractionResult.SUCCESS, use(new ItemStack(Items.EGG, 2)));
        // Only one of the two eggs is taken.
        assertEquals(1, player.getMainHandItem().getCount());
        // After 59 ticks it is still in its first closed stage, and on the 60th it moves to the
        // stage that takes a fossil.
        assertIncubator(INCUBATORCLOSED_A, 59);
        assertIncubator(INCUBATORFOSS, 1);
        // In that stage a second egg is refused, and nothing has smoked yet.
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, use(new ItemStack(Items.EGG)));
        assertEquals(List.of(), level.particles);
        player.getAbilities().instabuild = true;
        // In creative mode the fossil is accepted but not used up.
        use(new ItemStack(FOSSIL.get()));
        assertEquals(1, player.getMainHandItem().getCount());
        // The second closed stage holds until the 120th tick, smoking along the way, then the
        // incubator opens again and drops a creature egg as the level's second entity.
        assertIncubator(INCUBATOR_CLOSED_B, 119);
        assertTrue(level.particles.contains(ParticleTypes.SMOKE));
        assertIncubator(INCUBATOR, 1);
        Item egg = ((ItemEntity) level.getAllEntities().get(1)).getItem().getItem();
        // Which egg hatches is random, so either is accepted.
        assertTrue(egg == THUMPER_EGG.get() || egg == TRAMPLER_EGG.get());
    }

    @Test
    void tillGivesAmberToPickaxesAndFossilsToChisels() {
        ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE), paleontologist = pickaxe.copy(), silkTouch = pickaxe.copy();
        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        paleontologist.enchant(enchantments.getOrThrow(PALEONTOLOGIST), 1);
        silkTouch.enchant(enchantments.getOrThrow(Enchantments.SILK_TOUCH), 1);
        // Shares are over 1000 breaks, with a tolerance of 0.03: about 10% amber with a plain
        // pickaxe, and about 25% once it has the PALEONTOLOGIST enchantment.
        assertEquals(0.1, dig(pickaxe, AMBAR), 0.03);
        assertEquals(0.25, dig(paleontologist, AMBAR), 0.03);
        // A chisel gets fossils at about the same 10%, but never amber.
        assertEquals(0.1, dig(new ItemStack(CHISEL.get()), FOSSIL), 0.03);
        // Silk touch always gives the till block's item and never amber.
        assertEquals(1.0, dig(silkTouch, TILL_ITEM));
        assertEquals(0.0, dig(silkTouch, AMBAR));
        assertEquals(0.0, dig(new ItemStack(CHISEL.get()), AMBAR));
        // With a fossil as the tool nothing drops at all, so afterwards the level holds only the
        // player.
        assertEquals(0.0, dig(new ItemStack(FOSSIL.get()), FOSSIL));
        assertEquals(List.of(player), level.getAllEntities());
    }

    @Test
    void chiselMinesTillFastAndWears() {
        ItemStack chisel = new ItemStack(CHISEL.get());
        // Till and FAKETILL break at speed 7 with the chisel, other blocks at 1.
        assertEquals(7, CHISEL.get().getDestroySpeed(chisel, TILL.get().defaultBlockState()));
        assertEquals(7, CHISEL.get().getDestroySpeed(chisel, FAKETILL.get().defaultBlockState()));
        assertEquals(1, CHISEL.get().getDestroySpeed(chisel, Blocks.STONE.defaultBlockState()));
        player.setItemSlot(EquipmentSlot.MAINHAND, chisel);
        // Breaking a block and hitting an entity together wear the chisel by 3.
        player.destroyBlock(POS);
        CHISEL.get().postHurtEnemy(chisel, player, player);
        assertEquals(3, chisel.getDamageValue());
        // At 149 damage it survives; one more point reaches 150 and breaks it, so its durability
        // is 150.
        chisel.hurtAndBreak(146, player, EquipmentSlot.MAINHAND);
        assertEquals(1, chisel.getCount());
        chisel.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        assertEquals(0, chisel.getCount());
        var modifiers = CHISEL.get().properties.attributes;
        // In the main hand the modifiers take attack damage from 1 to 3 and attack speed from 4 to
        // 1; in the off hand they change nothing.
        assertEquals(3, modifiers.compute(Attributes.ATTACK_DAMAGE, 1, EquipmentSlot.MAINHAND));
        assertEquals(1, modifiers.compute(Attributes.ATTACK_SPEED, 4, EquipmentSlot.MAINHAND));
        assertEquals(4, modifiers.compute(Attributes.ATTACK_SPEED, 4, EquipmentSlot.OFFHAND));
    }

    @Test
    void relicsWorkOnlyInAHand() {
        ItemStack speed = new ItemStack(ANCIENT_RELIC.get()), hunger = new ItemStack(AN_HUNGER.get()), haste = new ItemStack(AN_HASTE.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, speed);
        player.setItemSlot(EquipmentSlot.OFFHAND, hunger);
        player.inventory.add(haste);
        level.tick();
        // A relic in either hand gives its effect for 20 ticks at amplifier 0, neither ambient nor
        // visible, and each tick in hand wears it by 1.
        assertEquals(new MobEffectInstance(MobEffects.SPEED, 20, 0, false, false), player.getEffect(MobEffects.SPEED));
        assertEquals(new MobEffectInstance(MobEffects.HUNGER, 20, 0, false, false), player.getEffect(MobEffects.HUNGER));
        // The haste relic, only in the inventory, is neither worn nor applied.
        assertEquals(List.of(1, 1, 0), List.of(speed.getDamageValue(), hunger.getDamageValue(), haste.getDamageValue()));
        assertNull(player.getEffect(MobEffects.HASTE));
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(AN_JUMP.get()));
        // The first tick's 1, plus 3598, plus the next tick's 1 reaches 3600 and breaks the speed
        // relic.
        speed.hurtAndBreak(3598, player, EquipmentSlot.MAINHAND);
        level.tick();
        // The jump relic gives jump boost at amplifier 1, one level above the other relics
        // checked.
        assertEquals(1, player.getEffect(MobEffects.JUMP_BOOST).amplifier());
        assertEquals(0, speed.getCount());
    }

    @Test
    void blocksFallCarryTheirPropertiesAndDropThemselves() throws IOException {
        level.setBlockAndUpdate(POS, Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 4, 0), SILT.get().defaultBlockState());
        // Ten ticks are enough for silt placed four blocks up to fall and come to rest on the
        // stone, at y 1.
        for (int i = 0; i < 10; i++) {
            level.tick();
        }
        assertTrue(level.getBlockState(new BlockPos(0, 1, 0)).is(SILT.get()));
        assertProperties(SILT, 0.5F, SoundType.SAND, false);
        assertProperties(AMBER_BLOCK, 0.8F, SoundType.METAL, true);
        assertProperties(ANCIENT_BRICK_STAIR, 0.7F, SoundType.STONE, true);
        assertProperties(CRACKED_ANCIENT_BRICK_WALL, 0.7F, SoundType.STONE, false);
        assertProperties(INCUBATOR, 1.0F, SoundType.GLASS, true);
        // Each building block but till needs a loot table that names its own item; a missing file
        // reads as empty and so fails, and till's table must not name till.
        for (Item item : Launch.TABS.get(CreativeModeTabs.BUILDING_BLOCKS)) {
            String name = key(BuiltInRegistries.ITEM, item).path();
            assertEquals(!name.equals("till"), resource("data/ancient_reborn/loot_table/blocks/" + name + ".json").contains("\"ancient_reborn:" + name + "\""), name);
        }
    }

    @Test
    void tramplerModelTurnsItsHeadAndSwingsItsLegs() {
        TramplerModel model = new TramplerModel(TramplerModel.createBodyLayer().bakeRoot());
        LivingEntityRenderState state = new LivingEntityRenderState();
        // A yaw of 90 degrees must turn the head by π/2 radians.
        state.yRot = 90;
        state.walkAnimationPos = 1;
        state.walkAnimationSpeed = 0.5F;
        model.setupAnim(state);
        ModelPart bone = model.root.getChild("bone");
        assertEquals(Math.PI / 2, bone.getChild("head").yRot, 1e-6);
        // With walk position 1 and speed 0.5 each leg swings 0.5·cos(0.6662); rightleg2 and
        // leftleg1 swing one way while rightleg1 and leftleg2 swing the other.
        assertEquals(0.5 * Math.cos(0.6662), bone.getChild("rightleg2").xRot, 1e-6);
        assertEquals(0.5 * Math.cos(0.6662), bone.getChild("leftleg1").xRot, 1e-6);
        assertEquals(-0.5 * Math.cos(0.6662), bone.getChild("rightleg1").xRot, 1e-6);
        assertEquals(-0.5 * Math.cos(0.6662), bone.getChild("leftleg2").xRot, 1e-6);
    }

    @Test
    void dataNamesTheTillFeatureAndTheEntryClasses() throws IOException {
        // The placed till feature must point at the configured till feature, whose JSON names
        // ancient_reborn:till.
        assertTrue(resource("data/ancient_reborn/worldgen/placed_feature/till.json").contains("\"feature\": \"ancient_reborn:till\""));
        assertTrue(resource("data/ancient_reborn/worldgen/configured_feature/till.json").contains("\"Name\": \"ancient_reborn:till\""));
        String fabric = resource("fabric.mod.json");
        assertTrue(fabric.contains("\"id\": \"ancient_reborn\""));
        // Fabric's entry points, Forge's @Mod value and NeoForge's MOD_ID must match what each
        // loader reads from its mod file.
        assertTrue(fabric.contains("\"main\": [\"" + BelowTheTurfModFabric.class.getName() + "\"]"));
        assertTrue(fabric.contains("\"client\": [\"" + BelowTheTurfModClientFabric.class.getName() + "\"]"));
        assertTrue(resource("META-INF/mods.toml").contains("modId = \"" + BelowTheTurfModForge.class.getAnnotation(Mod.class).value() + "\""));
        assertTrue(resource("META-INF/neoforge.mods.toml").contains("modId = \"" + BelowTheTurfMod.MOD_ID + "\""));
    }

    private <T extends Entity> T spawn(Supplier<EntityType<T>> type, double x, double z) {
        // Spawned at POS and then moved to (x, 0, z).
        T entity = type.get().spawn(level, POS, EntitySpawnReason.MOB_SUMMONED);
        entity.setPos(x, 0, z);
        return entity;
    }

    private void pressRam() {
        // KeyMapping.click counts one press; nothing comes of it until the client tick runs the
        // mod's tick handler.
        KeyMapping.click(BelowTheTurfModKeys.RAM.key);
        Launch.clientTick();
    }

    /** Uses the stack on the block at POS, as the host's game mode hands it to the block. */
    private InteractionResult use(ItemStack stack) {
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS));
    }

    private void assertIncubator(Supplier<Block> stage, int ticks) {
        // Ticks first and then checks, so a stage asserted after n ticks has been reached by tick
        // n.
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        assertTrue(level.getBlockState(POS).is(stage.get()));
    }

    /** Breaks till a thousand times with copies of the tool; the share of breaks that dropped the item. */
    private double dig(ItemStack tool, Supplier<Item> drop) {
        // Clearing removes the player too, which is added back before counting.
        level.getAllEntities().clear();
        for (int i = 0; i < 1000; i++) {
            level.setBlockAndUpdate(POS, TILL.get().defaultBlockState());
            // A fresh copy for each break, so wear from earlier breaks never changes the tool.
            player.setItemSlot(EquipmentSlot.MAINHAND, tool.copy());
            player.destroyBlock(POS);
        }
        level.addFreshEntity(player);
        // The share is matching drops over 1000, so 100 amber drops give 0.1.
        return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity item && item.getItem().is(drop.get())).count() / 1000.0;
    }

    private static void assertMotion(double x, double y, double z, Entity entity) {
        Vec3 motion = entity.getDeltaMovement();
        // Each axis may be off by up to 1e-6.
        assertArrayEquals(new double[] {x, y, z}, new double[] {motion.x, motion.y, motion.z}, 1e-6);
    }

    /** The renderer's model is of the class and its texture of the size that its layer declares. */
    private static <S> void assertRenderer(EntityType<?> type, Class<?> model, LayerDefinition layer) throws IOException {
        @SuppressWarnings("unchecked")
        MobRenderer<?, S, ?> renderer = (MobRenderer<?, S, ?>) Launch.RENDERERS.get(type);
        // RENDERERS holds what Launch built from the registered providers; a texture missing under
        // assets/ancient_reborn makes ImageIO throw.
        assertInstanceOf(model, renderer.model);
        var image = ImageIO.read(JobsTest.class.getResource("/assets/ancient_reborn/" + renderer.getTextureLocation(renderer.createRenderState()).path()));
        assertEquals(List.of(layer.textureWidth(), layer.textureHeight()), List.of(image.getWidth(), image.getHeight()));
    }

    private static void assertProperties(Supplier<Block> block, float strength, SoundType sound, boolean requiresTool) {
        BlockBehaviour.Properties properties = block.get().properties;
        // Explosion resistance must be 10 for every block checked; the other three values differ
        // per block.
        assertEquals(List.of(strength, 10.0F, sound, requiresTool),
                List.of(properties.destroyTime, properties.explosionResistance, properties.soundType, properties.requiresCorrectToolForDrops));
    }

    private static List<String> tab(ResourceKey<CreativeModeTab> tab) {
        // Items are reduced to the paths of their ids, so the namespace is not compared.
        return Launch.TABS.get(tab).stream().map(item -> key(BuiltInRegistries.ITEM, item).path()).toList();
    }

    @SuppressWarnings("unchecked")
    private static <T> Identifier key(Registry<T> registry, Object value) { return registry.getKey((T) value); }

    private static long count(Registry<?> registry) {
        // Only ids in the mod's namespace are counted, so each registry's vanilla entries are
        // ignored.
        return registry.keySet().stream().filter(id -> id.namespace().equals(BelowTheTurfMod.MOD_ID)).count();
    }

    private static String resource(String name) throws IOException {
        InputStream in = JobsTest.class.getResourceAsStream("/" + name);
        // A missing resource reads as an empty string, so contains checks on it fail rather than
        // throw; the bytes decode with the platform charset.
        return in == null ? "" : new String(in.readAllBytes());
    }
}
