/*
 * Replaces the block break that a farmer villager performs during HarvestFarmland's keepRunning.
 * When NoMobFarmMod.FARMER_INSTANT_PICKUP is set, the crop's drops go straight into the villager's
 * inventory instead of through the normal break. The redirect receives the replaced call's
 * receiver and arguments, followed by the enclosing method's level and villager. It must return
 * the boolean the replaced call would have returned.
 */
package io.github.norrorio.nomobfarm.mixin;

import io.github.norrorio.nomobfarm.NoMobFarmMod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.behavior.HarvestFarmland;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(HarvestFarmland.class)
public class FarmerVillagerTaskMixin {

    @Redirect(method = "keepRunning(Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/entity/passive/VillagerEntity;J)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/world/ServerWorld;breakBlock(Lnet/minecraft/util/math/BlockPos;ZLnet/minecraft/entity/Entity;)Z"))
    public boolean onVillagerBreakBlock(ServerLevel instance, BlockPos target, boolean drop, Entity breakingEntity,
                                        ServerLevel serverWorld, Villager villagerEntity) {
        // With the flag off, the original break call runs unchanged on the enclosing method's
        // level.
        if (!NoMobFarmMod.FARMER_INSTANT_PICKUP) {
            return serverWorld.m_46953_(target, drop, breakingEntity);
        } else {
            // The block and fluid state are read before anything changes, because the drop
            // computation and the replacement block both depend on them.
            BlockState blockState = serverWorld.m_8055_(target);
            FluidState fluidState = serverWorld.m_6425_(target);
            if (!(blockState.m_60734_() instanceof BaseFireBlock)) {
                // block break particles and sound
                serverWorld.m_46796_(2001, target, Block.m_49956_(blockState));
            }

            // Drops are computed only when the caller asked for them. Stacks refused by the
            // villager's m_7243_ check are not placed anywhere by this method.
            if (drop) {
                // Only block states reporting m_155947_ have their block entity looked up. All
                // others pass null to the drop computation.
                BlockEntity blockEntity = blockState.m_155947_() ? serverWorld.m_7702_(target) : null;
                Block.m_49874_(blockState, serverWorld, target, blockEntity, breakingEntity, ItemStack.f_41583_).forEach(stack -> {
                    if (villagerEntity.m_7243_(stack)) {
                        villagerEntity.m_35311_().m_19173_(stack);
                    }
                });
            }

            // The result of the replacement gates the game event and also becomes the redirect's
            // return value.
            boolean blockChanged = serverWorld.m_7731_(target, fluidState.m_76188_(), 3);
            if (blockChanged) {
                serverWorld.m_142346_(breakingEntity, GameEvent.f_157794_, target);
            }

            return blockChanged;
        }
    }
}
