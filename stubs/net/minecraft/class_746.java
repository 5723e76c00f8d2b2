// Stand-in for Minecraft's player (ClientPlayerEntity): its connection, main-hand item and facing.
package net.minecraft;

public class class_746 {
    public final class_634 field_3944;
    public class_1799 mainHand = new class_1799();
    public float yaw;
    public float pitch;

    public class_746(class_634 connection) {
        this.field_3944 = connection;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }
}
