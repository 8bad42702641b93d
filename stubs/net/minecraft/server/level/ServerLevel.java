// Stand-in for the game's server level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

public class ServerLevel {
    public static final BlockState AIR = new BlockState(new Block(null), false);

    public final Map<BlockPos, FluidState> fluids = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();
    public final List<List<Object>> events = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, AIR);
    }

    public FluidState m_6425_(BlockPos pos) {
        return fluids.getOrDefault(pos, new FluidState(AIR));
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        return old != state;
    }

    /**
     * The game's version returns early for air and posts a level event and a block-destroy game
     * event; this stub only drops items and places the fluid's block.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        if (drop) {
            droppedItems.addAll(Block.m_49874_(m_8055_(pos), this, pos, m_7702_(pos), entity, ItemStack.f_41583_));
        }
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        events.add(Arrays.asList(type, pos, data));
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        events.add(Arrays.asList(entity, event, pos));
    }
}
