/*
 * Turns a spell key into a chain of timed click packets. Each tick picks the first combo whose key
 * is active and calls castSpell. castSpell refuses while a cast is running, reads the held item's
 * tooltip to choose weapon, archer or nothing, and links one SpellKeyFuture per click. The last
 * link calls endCasting from a background thread, which clears the busy flag that castSpell
 * checks.
 */
package fenleren.lazywynnspellcaster.spells;

import fenleren.lazywynnspellcaster.LazyWynnSpellCaster;
import fenleren.lazywynnspellcaster.client.HeldItem;
import fenleren.lazywynnspellcaster.config.Config;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_746;

public class SpellCaster {
    private static SpellCaster instance;
    
    public static SpellCaster getInstance() {
        if (instance == null) instance = new SpellCaster();
        return instance;
    }

    /**
     * Volatile because the flag is cleared from the delayed executor thread and read on the client
     * thread.
     */
    private volatile boolean isCasting = false;
    private long lastCastTime = 0;

    private SpellCaster() {}
    
    public void tick() {
        // Buffer on uses the held state, so a held key retries every tick. Buffer off uses a fresh
        // press. Combos are checked FIRST to FOURTH and only one casts per tick.
        for (SpellCombo value : SpellCombo.values()) {
            if (Config.isBuffer() && value.getKeyBinding().method_1434()) {
                castSpell(value);
                return;
            }
            
            if (!Config.isBuffer() && value.getKeyBinding().method_1436()) {
                castSpell(value);
                return;
            }
        }
    }
    
    public void castSpell(SpellCombo combo) {
        long timeSinceLastCast = System.currentTimeMillis() - lastCastTime;
        
        // A running cast blocks new ones only within 1200 ms of its start. After that a new chain
        // starts even if the flag is still set.
        if (isCasting && timeSinceLastCast < 1200) return;
        
        isCasting = true;
        lastCastTime = System.currentTimeMillis();
        
        HeldItem heldItem = getHeldItem();
        // The flag is cleared here so that a press without a class item does not block the next
        // press.
        if (heldItem == HeldItem.NONE) {
            endCasting();
            return;
        }

        // Assumes every combo has at least one key; each defined combo has three.
        SpellKeyFuture root = createSpellKeyFuture(combo.getKeys()[0], heldItem);
        SpellKeyFuture future = root;

        for (int i = 1; i < combo.getKeys().length; i++) {
            SpellKeyFuture next = createSpellKeyFuture(combo.getKeys()[i], heldItem);
            future.then(next);

            future = next;
        }

        // Only the root is started; each link starts its successor after sending its own packet.
        root.run();
    }
    
    public void endCasting() {
        isCasting = false;
    }
    
    // archers use mirrored clicks, so left and right are swapped for them
    private SpellKeyFuture createSpellKeyFuture(SpellKey spellKey, HeldItem heldItem) {
        // For an archer, FIRST (right, left, right) is sent as left, right, left.
        if (heldItem == HeldItem.WEAPON || heldItem == HeldItem.NONE)
            return new SpellKeyFuture(spellKey);
        else {
            if (spellKey == SpellKey.LEFT)
                return new SpellKeyFuture(SpellKey.RIGHT);
            
            return new SpellKeyFuture(SpellKey.LEFT);
        }
    }
    
    private HeldItem getHeldItem() {
        class_746 player = LazyWynnSpellCaster.MC.field_1724;
        if (player == null) return HeldItem.NONE;
        
        class_1799 item = player.method_6047();
        if (item == null) return HeldItem.NONE;
        
        // Tooltip lines are scanned in order, and the first line that names a class decides.
        // Within one line, the four weapon classes are checked before Archer.
        for (class_2561 text : item.method_7950(class_1792.class_9635.field_51353, player, class_1836.field_41070)) {
            String string = text.getString();

            if (string.contains("Warrior")) return HeldItem.WEAPON;
            if (string.contains("Mage")) return HeldItem.WEAPON;
            if (string.contains("Assassin")) return HeldItem.WEAPON;
            if (string.contains("Shaman")) return HeldItem.WEAPON;
            if (string.contains("Archer")) return HeldItem.ARCHER;
            
        }
        return HeldItem.NONE;
    }
}
