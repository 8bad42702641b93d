// Stand-in for the game's class, a mixin target.
package net.minecraft.world.entity.ai.behavior;

public class HarvestFarmland {
}
