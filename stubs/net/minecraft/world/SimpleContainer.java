// Stand-in for the game's container.
package net.minecraft.world;

import java.util.ArrayList;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer extends ArrayList<ItemStack> {
    public void m_19173_(ItemStack stack) {
        add(stack);
    }
}
