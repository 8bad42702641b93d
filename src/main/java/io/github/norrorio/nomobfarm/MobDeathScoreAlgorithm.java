/*
 * Abstract contract for scoring mob deaths. Implementations record each death, update on tick,
 * judge whether the current score is acceptable, and save or load their state through NBT.
 */
package io.github.norrorio.nomobfarm;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobDeathScoreAlgorithm {
    public abstract void signalDeath(LivingEntity livingEntity);
    public abstract void tick();
    public abstract boolean acceptableScore();
    public abstract void readNbt(CompoundTag nbt);
    public abstract void writeNbt(CompoundTag nbt);
}
