/*
 * Drives the mod through the example host: it builds the mod, posts ticks, asks blocks for their
 * drops and has a villager harvest, then checks the drop counts, the counter, piston reactions,
 * inventory and level contents. The option fields and the counter are static, so each test starts
 * from a freshly built mod.
 */
package io.github.norrorio.nomobfarm;

import static example.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.PushReaction;

import org.junit.jupiter.api.Test;

class NoMobFarmModTest {
    /**
     * The farmer is built to want only this block, so it keeps wheat and turns down anything else
     * it harvests.
     */
    Block wheat = new Block(PUSHED);
    Villager farmer = new Villager(wheat);
    ServerLevel level = new ServerLevel();

    /**
     * JUnit builds a new instance for each test, so this runs before every test: start() clears
     * old listeners and rereads the options, which undoes a flag a previous test switched off, and
     * the counter is zeroed by hand because constructing the mod leaves it alone.
     */
    NoMobFarmModTest() {
        start();
        NoMobFarmMod.allowedCropDrops = 0;
    }

    @Test
    void cropsDropForAnEntityThenWhileTheCounterRunsDownATick() {
        for (Block crop : CROPS) {
            tick();
            assertEquals(0, drops(crop, null));
            // The farmer's drop opens a window in which the entity-less drop on the next line also
            // yields one item.
            assertEquals(1, drops(crop, farmer));
            assertEquals(1, drops(crop, null));
            tick();
            // After one tick the counter must read 5, so five more ticks take it to 0, and
            // entity-less drops stop again.
            assertEquals(5, NoMobFarmMod.allowedCropDrops);
            for (int i = 0; i < 5; i++) {
                tick();
            }
            assertEquals(0, drops(crop, null));
        }
    }

    @Test
    void gourdDropsOnlyForAnEntityAndPistonsPushItWhileTheOptionIsOn() {
        // A non-zero counter shows gourds ignore the window: without an entity they still drop
        // nothing, and the farmer's drop leaves the counter at 3.
        NoMobFarmMod.allowedCropDrops = 3;
        assertEquals(0, drops(GOURD, null));
        assertEquals(1, drops(GOURD, farmer));
        assertEquals(3, NoMobFarmMod.allowedCropDrops);
        // GOURD was built with DESTROY, so NORMAL here shows the option overrides the block's own
        // reaction.
        assertEquals(PushReaction.NORMAL, GOURD.m_5537_(null));
        NoMobFarmMod.PISTON_MOVES_GOURD = false;
        assertEquals(PushReaction.DESTROY, GOURD.m_5537_(null));
    }

    @Test
    void farmerKeepsWhatItWantsDropsNothingAndLeavesTheFluidUnlessTheOptionIsOff() {
        BlockState water = new BlockState(new Block(PUSHED), false);
        // With water at POS, the harvested block should be replaced by the water's block state
        // rather than by air.
        level.fluids.put(POS, new FluidState(water));
        harvest(level, wheat, farmer);
        harvest(level, new BaseFireBlock(PUSHED), farmer);
        assertEquals(List.of(new ItemStack(wheat)), farmer.m_35311_());
        assertEquals(List.of(), level.droppedItems);
        assertSame(water, level.m_8055_(POS));
        // Three events in all are expected, the last one a game event for the farmer at POS.
        assertEquals(List.of(farmer, GameEvent.f_157794_, POS), level.events.get(2));
        assertEquals(3, level.events.size());
        // With instant pickup off, the wheat falls into the level and the farmer's inventory stays
        // at one item.
        NoMobFarmMod.FARMER_INSTANT_PICKUP = false;
        harvest(level, wheat, farmer);
        assertEquals(List.of(new ItemStack(wheat)), level.droppedItems);
        assertEquals(1, farmer.m_35311_().size());
    }

    @Test
    void anOptionSetToFalseInTheFileIsOffAndTheOthersStayOn() throws Exception {
        // This writes a real file under the working directory; it is deleted in the finally block
        // even if start() throws, and the values read from it remain in the static fields.
        Path file = Files.createDirectories(Path.of("config")).resolve("nomobfarm.properties");
        Files.writeString(file, "CACTUS_DROP_REQUIRES_PLAYER=false");
        try {
            start();
        } finally {
            Files.delete(file);
        }
        // Sugar cane still needs a player and drops nothing, while cactus, whose option is off,
        // drops one item even though the counter is 0.
        assertEquals(List.of(0, 1), List.of(drops(CROPS.get(2), null), drops(CROPS.get(1), null)));
    }
}
