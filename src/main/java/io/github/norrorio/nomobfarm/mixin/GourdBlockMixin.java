/*
 * Mixin onto StemGrownBlock that changes two behaviours. With PISTON_MOVES_GOURD it reports a
 * NORMAL push reaction instead of the inherited one. With GOURD_DROP_REQUIRES_PLAYER it drops
 * nothing when the loot context lacks LootContextParams.f_81455_.
 */
package io.github.norrorio.nomobfarm.mixin;

import io.github.norrorio.nomobfarm.NoMobFarmMod;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(StemGrownBlock.class)
public abstract class GourdBlockMixin extends Block {

    public GourdBlockMixin(Properties settings) {
        super(settings);
    }

    @Override
    public PushReaction m_5537_(BlockState state) {
        if (NoMobFarmMod.PISTON_MOVES_GOURD) {
            return PushReaction.NORMAL;
        }
        return super.m_5537_(state);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // Unlike the bamboo, cactus and sugar cane mixins, this method neither checks nor raises
        // the allowedCropDrops budget. A missing parameter alone is enough to suppress drops here.
        if (NoMobFarmMod.GOURD_DROP_REQUIRES_PLAYER && builder.m_78982_(LootContextParams.f_81455_) == null) {
            return Collections.emptyList();
        } else {
            return super.m_7381_(state, builder);
        }
    }
}
