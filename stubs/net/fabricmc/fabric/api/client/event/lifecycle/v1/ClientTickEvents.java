// Stand-in for Fabric API's ClientTickEvents: listeners called at the end of each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> listeners = new CopyOnWriteArrayList<>();

        public void register(EndTick listener) {
            listeners.add(listener);
        }

        /**
         * Fabric's Event calls listeners through invoker(), not an invoke method.
         */
        public void invoke(class_310 client) {
            for (EndTick listener : listeners) listener.onEndTick(client);
        }
    }
}
