// Stand-in for the game's block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class Block {
    public record Properties(PushReaction pushReaction) {
    }

    private final Properties properties;

    public Block(Properties properties) {
        this.properties = properties;
    }

    /**
     * Every block here drops one stack of itself, where the game reads the block's loot table.
     */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        return List.of(new ItemStack(this));
    }

    public PushReaction m_5537_(BlockState state) {
        return properties.pushReaction();
    }

    public static int m_49956_(BlockState state) {
        return state.hashCode();
    }

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity,
                                           Entity entity, ItemStack tool) {
        LootContext.Builder builder = new LootContext.Builder();
        // Only the entity goes into the builder here; the game also adds the position, tool and
        // block entity.
        builder.put(LootContextParams.f_81455_, entity);
        return state.m_60734_().m_7381_(state, builder);
    }
}
