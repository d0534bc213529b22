// Stand-in for Minecraft's Items: the vanilla items the mod and its jobs use.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item EGG = new Item(new Item.Properties());
    public static final Item IRON_PICKAXE = new Item(new Item.Properties().durability(250));
}
