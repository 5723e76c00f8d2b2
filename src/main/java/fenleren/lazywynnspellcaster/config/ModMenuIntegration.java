/*
 * Lets Mod Menu open the settings screen, passing its own screen as the parent to return to.
 */
package fenleren.lazywynnspellcaster.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @SuppressWarnings("unused")
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
