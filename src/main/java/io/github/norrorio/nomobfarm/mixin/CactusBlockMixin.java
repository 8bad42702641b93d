/*
 * Mixin onto CactusBlock that empties cactus loot when CACTUS_DROP_REQUIRES_PLAYER is set,
 * LootContextParams.f_81455_ is missing from the loot context, and the shared allowedCropDrops
 * budget is below 1. Any other case keeps the normal drops and adds to that budget.
 */
package io.github.norrorio.nomobfarm.mixin;

import io.github.norrorio.nomobfarm.NoMobFarmMod;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CactusBlock.class)
public abstract class CactusBlockMixin extends Block {

    public CactusBlockMixin(Properties settings) {
        super(settings);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // The budget check makes a zero or negative counter block parameter-less drops. A counter
        // of 1 or more lets them through.
        if (NoMobFarmMod.CACTUS_DROP_REQUIRES_PLAYER && builder.m_78982_(LootContextParams.f_81455_) == null
                && NoMobFarmMod.allowedCropDrops < 1) {
            return Collections.emptyList();
        } else {
            // Adding 3 after each allowed drop means one drop with the parameter present raises a
            // zero counter to 3. This opens later parameter-less cactus, bamboo or sugar cane
            // drops, because all three mixins share the counter.
            NoMobFarmMod.allowedCropDrops += 3;
            return super.m_7381_(state, builder);
        }
    }
}
