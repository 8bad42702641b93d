/*
 * Mixin onto BambooBlock that overrides its loot-drop method. Bamboo broken without the
 * LootContextParams.f_81455_ loot parameter yields nothing unless NoMobFarmMod.allowedCropDrops
 * still has budget. That counter is shared with the cactus and sugar cane mixins.
 */
package io.github.norrorio.nomobfarm.mixin;

import io.github.norrorio.nomobfarm.NoMobFarmMod;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BambooBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BambooBlock.class)
public class BambooBlockMixin extends Block {

    public BambooBlockMixin(Properties settings) {
        super(settings);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // Drops are suppressed only when all three conditions hold. For example, with the flag on,
        // the parameter absent and the counter at 0, the result is an empty list.
        if (NoMobFarmMod.BAMBOO_DROP_REQUIRES_PLAYER && builder.m_78982_(LootContextParams.f_81455_) == null
                && NoMobFarmMod.allowedCropDrops < 1) {
            return Collections.emptyList();
        } else {
            // Every drop that gets through adds 3 to the shared counter, including drops where the
            // parameter is present. A break with the parameter therefore moves the counter from 0
            // to 3, and a later break without the parameter passes while the counter is at least
            // 1.
            NoMobFarmMod.allowedCropDrops += 3;
            return super.m_7381_(state, builder);
        }
    }
}
