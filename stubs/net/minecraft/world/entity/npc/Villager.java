// Stand-in for the game's villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class Villager extends LivingEntity {
    private final SimpleContainer inventory = new SimpleContainer();
    private final Block wanted;

    public Villager(Block wanted) {
        this.wanted = wanted;
    }

    public boolean m_7243_(ItemStack stack) {
        return stack.item() == wanted;
    }

    public SimpleContainer m_35311_() {
        return inventory;
    }
}
