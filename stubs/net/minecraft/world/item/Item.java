// Stand-in for Minecraft's Item and its properties.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    protected static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    protected static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    @Override
    public Item asItem() { return this; }
    /**
     * Always 1.0 here; Minecraft reads the item's tool component for faster mining.
     */
    public float getDestroySpeed(ItemStack stack, BlockState state) { return 1.0F; }
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) { }

    public static class Properties {
        public int durability;
        public ItemAttributeModifiers attributes = new ItemAttributeModifiers(java.util.List.of());
        public EntityType<?> spawnEgg;

        /**
         * Id, description prefix and enchantability are ignored; Minecraft needs the id set before
         * the item is built.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties useBlockDescriptionPrefix() { return this; }
        public Properties enchantable(int enchantability) { return this; }


        public Properties durability(int durability) { this.durability = durability; return this; }

        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }

        public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }
    }
}
