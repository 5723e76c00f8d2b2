// Stand-in for Minecraft's key binding (KeyBinding); ALL is the game's list of bindings, which key input goes through.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();

    public record class_11900(class_2960 id) {}

    public final String translationKey;
    public int code;
    private boolean pressed;
    private int timesPressed;

    // code -1: unbound
    public class_304(String translationKey, int code, class_11900 category) {
        // The category is dropped, while Minecraft's binding keeps it.
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    // the host: key with this code goes down or up
    public static void setKeyPressed(int code, boolean down) {
        for (class_304 key : ALL) {
            if (key.code != code) continue;
            if (down && !key.pressed) key.timesPressed++;
            key.pressed = down;
        }
    }
}
