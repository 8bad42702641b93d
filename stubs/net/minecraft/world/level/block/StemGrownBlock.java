// Stand-in for the game's class, a mixin target.
package net.minecraft.world.level.block;

public class StemGrownBlock {
}
