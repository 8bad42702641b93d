// Stand-in for the loader's event bus, for the server tick.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraftforge.event.TickEvent.ServerTickEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    /**
     * Carries only server tick events, unlike Forge's bus.
     */
    public static class EventBus extends ArrayList<Consumer<ServerTickEvent>> {
        public void addListener(Consumer<ServerTickEvent> listener) {
            add(listener);
        }

        public void post(ServerTickEvent event) {
            forEach(listener -> listener.accept(event));
        }
    }
}
