// Stand-in for Minecraft's in-game HUD (InGameHud), as Mixin leaves it once lazywynnspellcaster.mixins.json
// is applied: the InGameHudAccessor mixin makes it implement that interface.
package net.minecraft;

import fenleren.lazywynnspellcaster.mixin.InGameHudAccessor;

public class class_329 implements InGameHudAccessor {
    public class_2561 field_2018;
    public int field_2041;

    public class_2561 getOverlayMessage() {
        return field_2018;
    }

    public int getOverlayRemaining() {
        return field_2041;
    }
}
