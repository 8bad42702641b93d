// Stand-in for the game's NBT compound type.
package net.minecraft.nbt;

public class CompoundTag {
}
