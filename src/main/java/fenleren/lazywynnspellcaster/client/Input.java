/*
 * Creates and registers the client key bindings: four spell keys that default to Z, X, C and V,
 * plus a config key, all in one category. init fills the static fields once, and the getters then
 * hand the same binding objects to the tick handler and to the spell combos.
 */
package fenleren.lazywynnspellcaster.client;

import fenleren.lazywynnspellcaster.LazyWynnSpellCaster;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;

public class Input {
    /**
     * One category is shared by all five bindings, named by the mod-prefixed key_category id.
     */
    private static final class_304.class_11900 category = new class_304.class_11900(class_2960.method_60654(LazyWynnSpellCaster.id("key_category")));
    
    private static class_304 firstSpellKey;
    private static class_304 secondSpellKey;
    private static class_304 thirdSpellKey;
    private static class_304 fourthSpellKey;
    private static class_304 configKey;
    
    
    /**
     * Each char is passed as the key code; GLFW codes for letter keys equal their uppercase ASCII
     * values, so 'Z' gives code 90.
     */
    private static final char[] defaultKeys = {
            'Z',
            'X',
            'C',
            'V'
    };
    
    /**
     * Must run before SpellCombo is first loaded, because its constants read these getters once
     * when the enum initialises and would otherwise keep null bindings.
     */
    public static void init() {
        firstSpellKey = new class_304(
                LazyWynnSpellCaster.id("first_spell"),
                defaultKeys[0],
                category
        );

        secondSpellKey = new class_304(
                LazyWynnSpellCaster.id("second_spell"),
                defaultKeys[1],
                category
        );

        thirdSpellKey = new class_304(
                LazyWynnSpellCaster.id("third_spell"),
                defaultKeys[2],
                category
        );

        fourthSpellKey = new class_304(
                LazyWynnSpellCaster.id("fourth_spell"),
                defaultKeys[3],
                category
        );

        // Registering hands each binding to Fabric, which lists it in the controls menu and tracks
        // its presses.
        KeyBindingHelper.registerKeyBinding(firstSpellKey);
        KeyBindingHelper.registerKeyBinding(secondSpellKey);
        KeyBindingHelper.registerKeyBinding(thirdSpellKey);
        KeyBindingHelper.registerKeyBinding(fourthSpellKey);


        // unbound by default
        configKey = new class_304(
                LazyWynnSpellCaster.id("config"),
                -1,
                category
        );

        KeyBindingHelper.registerKeyBinding(configKey);
    }
    
    public static class_304 getFirstSpellKey() {
        return firstSpellKey;
    }

    public static class_304 getSecondSpellKey() {
        return secondSpellKey;
    }

    public static class_304 getThirdSpellKey() {
        return thirdSpellKey;
    }

    public static class_304 getFourthSpellKey() {
        return fourthSpellKey;
    }

    public static class_304 getConfigKey() {
        return configKey;
    }
}
