/*
 * Client entry point that registers the key bindings first. Then, at the end of every client tick,
 * it lets the spell caster poll its keys and opens the config screen when the config key was
 * pressed.
 */
package fenleren.lazywynnspellcaster.client;

import fenleren.lazywynnspellcaster.config.ConfigScreen;
import fenleren.lazywynnspellcaster.spells.SpellCaster;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class LazyWynnSpellCasterClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Input.init();
        
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            SpellCaster.getInstance().tick();
            
            if (Input.getConfigKey().method_1436()) {
                new ConfigScreen(null).open();
            }
        });
    }
}
