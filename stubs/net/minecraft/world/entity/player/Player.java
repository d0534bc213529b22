// Stand-in for Minecraft's Player: abilities, inventory ticking and using entities.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    private final Abilities abilities = new Abilities();

    /**
     * A null type leaves attributes null, so attribute reads fail; Minecraft players have the
     * player type.
     */
    protected Player(Level level) { super(null, level); }
    public Abilities getAbilities() { return abilities; }
    public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand); }

    @Override
    public void tick() {
        super.tick();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            getItemBySlot(slot).getItem().inventoryTick(getItemBySlot(slot), (ServerLevel) level(), this, slot);
        }
        inventory.forEach(stack -> stack.getItem().inventoryTick(stack, (ServerLevel) level(), this, null));
    }
}
