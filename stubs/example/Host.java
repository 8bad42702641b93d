// The example that plays the host: it starts the mod and makes the blocks as Mixin weaves them.
package example;

import io.github.norrorio.nomobfarm.NoMobFarmMod;
import io.github.norrorio.nomobfarm.mixin.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Host {
    public static final Block.Properties PUSHED = new Block.Properties(PushReaction.NORMAL);
    public static final List<Block> CROPS = List.of(new BambooBlockMixin(PUSHED), new CactusBlockMixin(PUSHED) { },
            new SugarCaneBlockMixin(PUSHED));
    public static final Block GOURD = new GourdBlockMixin(new Block.Properties(PushReaction.DESTROY)) { };
    public static final BlockPos POS = new BlockPos(0, 0, 0);

    public static void main(String[] args) {
        start();
        Block wheat = new Block(PUSHED);
        Villager farmer = new Villager(wheat);
        print("bamboo, no entity", drops(CROPS.get(0), null));
        print("cactus, by the farmer", drops(CROPS.get(1), farmer));
        print("sugar cane, no entity", drops(CROPS.get(2), null));
        for (int i = 0; i < 10; i++) {
            tick();
        }
        print("cactus, no entity, 10 ticks on", drops(CROPS.get(1), null));
        print("gourd, no entity", drops(GOURD, null));
        print("gourd, by the farmer", drops(GOURD, farmer));
        System.out.println("gourd, by a piston: " + GOURD.m_5537_(null));
        ServerLevel level = new ServerLevel();
        harvest(level, wheat, farmer);
        harvest(level, CROPS.get(1), farmer);
        System.out.println("farmer harvests wheat, then cactus it doesn't want: " + farmer.m_35311_().size()
                + " kept, " + level.droppedItems.size() + " fell, air left: " + (level.m_8055_(POS) == ServerLevel.AIR));
    }

    public static void start() {
        MinecraftForge.EVENT_BUS.clear();
        new NoMobFarmMod();
    }

    public static int drops(Block block, Entity entity) {
        return Block.m_49874_(new BlockState(block, false), null, null, null, entity, ItemStack.f_41583_).size();
    }

    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public static void harvest(ServerLevel level, Block crop, Villager farmer) {
        level.m_7731_(POS, new BlockState(crop, false), 3);
        new FarmerVillagerTaskMixin().onVillagerBreakBlock(level, POS, true, farmer, level, farmer);
    }

    private static void print(String what, int dropped) {
        System.out.println(what + ": " + dropped + " dropped, allowedCropDrops " + NoMobFarmMod.allowedCropDrops);
    }
}
