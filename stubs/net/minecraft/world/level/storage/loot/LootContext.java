// Stand-in for the game's loot context.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;

public class LootContext {
    public static class Builder extends HashMap<Object, Object> {
        public Object m_78982_(Object parameter) {
            return get(parameter);
        }
    }
}
