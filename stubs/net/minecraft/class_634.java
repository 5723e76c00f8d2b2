// Stand-in for Minecraft's connection to the game server (ClientPlayNetworkHandler): keeps and prints what is sent.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_634 {
    public final List<class_2596<?>> sent = new CopyOnWriteArrayList<>();

    public void method_52787(class_2596<?> packet) {
        sent.add(packet);
        System.out.println("sent " + packet);
    }
}
