/*
 * Holds the mod id and a shared client handle, and builds dotted keys such as
 * lazywynnspellcaster.first_spell by prefixing a name with that id.
 */
package fenleren.lazywynnspellcaster;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;

public class LazyWynnSpellCaster implements ModInitializer {
    public static final String MOD_ID = "lazywynnspellcaster";
    public static class_310 MC = class_310.method_1551();


    @Override
    public void onInitialize() {

    }

    public static String id(String id) {
        return MOD_ID + "." + id;
    }
}
