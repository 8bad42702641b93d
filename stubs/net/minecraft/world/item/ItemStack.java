// Stand-in for the game's item stack, of one block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public record ItemStack(Block item) {
    public static final ItemStack f_41583_ = new ItemStack(null);
}
