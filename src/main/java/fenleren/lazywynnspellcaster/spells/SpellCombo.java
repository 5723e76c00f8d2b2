/*
 * Maps each spell key binding to its three-click sequence, and parses the action-bar text into the
 * sequence of left and right click icons it shows.
 */
package fenleren.lazywynnspellcaster.spells;

import java.util.ArrayList;

import fenleren.lazywynnspellcaster.LazyWynnSpellCaster;
import fenleren.lazywynnspellcaster.client.Input;
import fenleren.lazywynnspellcaster.mixin.InGameHudAccessor;

import net.minecraft.class_2561;
import net.minecraft.class_304;

public enum SpellCombo {
    FIRST(
            Input.getFirstSpellKey(),
            SpellKey.RIGHT,
            SpellKey.LEFT,
            SpellKey.RIGHT
    ),

    SECOND(
            Input.getSecondSpellKey(),
            SpellKey.RIGHT,
            SpellKey.RIGHT,
            SpellKey.RIGHT
    ),

    THIRD(
            Input.getThirdSpellKey(),
            SpellKey.RIGHT,
            SpellKey.LEFT,
            SpellKey.LEFT
    ),

    FOURTH(
            Input.getFourthSpellKey(),
            SpellKey.RIGHT,
            SpellKey.RIGHT,
            SpellKey.LEFT
    );

    /**
     * Captured when the enum loads, so it is the object Input held at that moment.
     */
    private final class_304 keyBinding;
    private final SpellKey[] keys;
    
    SpellCombo(class_304 keyBinding, SpellKey... keys) {
        this.keyBinding = keyBinding;
        this.keys = keys;
    }
    
    /**
     * Returns the shared array itself, so writing to it would change the combo for every later
     * cast.
     */
    public SpellKey[] getKeys() {
        return keys;
    }
    
    public class_304 getKeyBinding() {
        return keyBinding;
    }

    // reads the clicks shown in the action bar overlay, in order
    public static ArrayList<SpellKey> getCurrentCombo() {
        InGameHudAccessor hud = (InGameHudAccessor) LazyWynnSpellCaster.MC.field_1705;

        class_2561 text = hud.getOverlayMessage();
        // A missing message yields an empty list rather than null.
        if (text == null) return new ArrayList<>();

        String string = text.getString();
        ArrayList<SpellKey> combo = new ArrayList<>();

        // The first icon is found in the whole string; the cursor holds its index, or -1 when
        // neither icon appears.
        int cursor = -1;
        int right = SpellIcon.RIGHT.find(string);
        int left = SpellIcon.LEFT.find(string);

        if (right != -1 && (left == -1 || right < left)) {
            combo.add(SpellKey.RIGHT);
            cursor = right;
        } else if (left != -1) {
            combo.add(SpellKey.LEFT);
            cursor = left;
        }

        // Each search covers only the text after the cursor, so the found offset is relative and
        // adding it plus one gives the absolute index. Example: right at 0 and left at 3 gives
        // cursor 0, then left is found at offset 2 in substring(1), so cursor becomes 3, and the
        // empty remainder ends the loop with [RIGHT, LEFT].
        while (cursor != -1) {
            right = SpellIcon.RIGHT.find(string.substring(cursor + 1));
            left = SpellIcon.LEFT.find(string.substring(cursor + 1));

            if (right != -1 && (left == -1 || right < left)) {
                combo.add(SpellKey.RIGHT);
                cursor += right + 1;
            } else if (left != -1) {
                combo.add(SpellKey.LEFT);
                cursor += left + 1;
            } else {
                cursor = -1;
            }
        }

        return combo;
    }
}
