/*
 * Sends one click packet after the configured delay on a background executor, then starts the next
 * link. With the default 85 ms, a three-click combo sends at about 85, 170 and 255 ms. The last
 * link clears the caster's busy flag.
 */
package fenleren.lazywynnspellcaster.spells;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import fenleren.lazywynnspellcaster.LazyWynnSpellCaster;
import fenleren.lazywynnspellcaster.config.Config;

import net.minecraft.class_1268;
import net.minecraft.class_2596;
import net.minecraft.class_2879;
import net.minecraft.class_2886;
import net.minecraft.class_746;

public class SpellKeyFuture {
    private final SpellKey spellKey;
    private SpellKeyFuture next;

    public SpellKeyFuture(SpellKey spellKey) {
        this.spellKey = spellKey;
    }

    public void then(SpellKeyFuture next) {
        this.next = next;
    }

    public void run() {
        Runnable run = () -> {
            // Without a player or connection the chain stops here, sending nothing and starting no
            // further link.
            if (LazyWynnSpellCaster.MC.field_1724 == null) return;
            if (LazyWynnSpellCaster.MC.field_1724.field_3944 == null) return;

            // Left is a main-hand swing packet and right is a main-hand use-item packet.
            class_2596<?> packet = spellKey == SpellKey.LEFT ? leftPacket() : rightPacket();
            if (packet == null) return;

            LazyWynnSpellCaster.MC.field_1724.field_3944.method_52787(packet);

            if (next != null) {
                next.run();
            } else {
                SpellCaster.getInstance().endCasting();
            }
        };
        // The delay is read each time a link is scheduled, so a change made mid-chain applies to
        // the links that follow.
        CompletableFuture.runAsync(
                run,
                CompletableFuture.delayedExecutor(Config.getKeyDelay(), TimeUnit.MILLISECONDS)
        );
    }
    
    private class_2879 leftPacket() {
        return new class_2879(class_1268.field_5808);
    }
    
    private class_2886 rightPacket() {
        class_746 player = LazyWynnSpellCaster.MC.field_1724;
        if (player == null) return null;
        // Sends sequence 0 with the player's current yaw and pitch.
        return new class_2886(class_1268.field_5808, 0, player.method_36454(), player.method_36455());
    }
}
