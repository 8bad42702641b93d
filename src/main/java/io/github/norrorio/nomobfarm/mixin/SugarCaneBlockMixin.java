/*
 * Mixin onto SugarCaneBlock that returns no loot when SUGAR_CANE_DROP_REQUIRES_PLAYER is set, the
 * LootContextParams.f_81455_ parameter is absent, and allowedCropDrops is below 1. Otherwise it
 * returns the normal loot.
 */
package io.github.norrorio.nomobfarm.mixin;

import io.github.norrorio.nomobfarm.NoMobFarmMod;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SugarCaneBlock.class)
public class SugarCaneBlockMixin extends Block {

    public SugarCaneBlockMixin(Properties settings) {
        super(settings);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // The drop is blocked only if every condition holds. A counter of 1 or more lets a
        // parameter-less break still drop.
        if (NoMobFarmMod.SUGAR_CANE_DROP_REQUIRES_PLAYER && builder.m_78982_(LootContextParams.f_81455_) == null
                && NoMobFarmMod.allowedCropDrops < 1) {
            return Collections.emptyList();
        } else {
            // Each drop that passes adds 3 to the counter shared with the bamboo and cactus
            // mixins, so one parameter-present harvest raises 0 to 3.
            NoMobFarmMod.allowedCropDrops += 3;
            return super.m_7381_(state, builder);
        }
    }
}
