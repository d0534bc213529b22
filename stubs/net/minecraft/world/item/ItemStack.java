// Stand-in for Minecraft's ItemStack: count, damage against durability, enchantment levels and item tags.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private static final Map<TagKey<Item>, Item> TAGS = Map.of(ItemTags.PICKAXES, Items.IRON_PICKAXE);
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    private int count, damage;

    public ItemStack(ItemLike item) { this(item, 1); }
    public Item getItem() { return count <= 0 ? Items.AIR : item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public boolean is(Item other) { return getItem() == other; }
    /**
     * Only the pickaxes tag is known, holding just the iron pickaxe; other tags never match.
     */
    public boolean is(TagKey<Item> tag) { return is(TAGS.get(tag)); }
    public int getDamageValue() { return damage; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Unbreaking and creative players are not considered here, unlike Minecraft.
        if (item.properties.durability > 0 && (damage += amount) >= item.properties.durability) {
            shrink(1);
        }
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
