// Stand-in for the game's loot parameter keys.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
    public static final Object f_81455_ = new Object();
}
