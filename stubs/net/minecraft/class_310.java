// Stand-in for Minecraft's client (MinecraftClient): only what the mod and the start use.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public final class_329 field_1705 = new class_329();
    public class_746 field_1724;
    public class_437 screen;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    // queues a task for the client thread, run at the start of its next tick
    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        // Unlike Minecraft, init runs on first show only, and null gives no title screen.
        if (screen != null && screen.field_22787 == null) {
            screen.field_22787 = this;
            screen.field_22789 = 854;
            screen.field_22790 = 480;
            screen.field_22793 = new class_327();
            screen.method_25426();
        }
        this.screen = screen;
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.invoke(this);
    }
}
