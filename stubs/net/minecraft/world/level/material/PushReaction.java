// Stand-in for the game's piston reactions.
package net.minecraft.world.level.material;

public enum PushReaction { NORMAL, DESTROY }
