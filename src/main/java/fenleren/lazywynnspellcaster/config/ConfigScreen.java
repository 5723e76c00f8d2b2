/*
 * Builds a small settings screen with two toggle buttons and a numeric text field, and each one
 * writes straight into Config as soon as it changes. Labels and the field text are read from
 * Config when the screen initialises, so reopening it shows the current values. Closing returns to
 * whichever screen opened it, or to no screen when it was opened from the key binding.
 */
package fenleren.lazywynnspellcaster.config;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final class_437 parent;
    
    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Lazy Wynn Spell Caster Config"));
        this.parent = parent;
    }
    
    @Override
    protected void method_25426() {
        // Each press flips the setting first and then rebuilds the label from the new value, so
        // the text always matches Config.
        class_4185 buffer = class_4185.method_46430(
                class_2561.method_43470("Buffer: " + (Config.isBuffer() ? "ON" : "OFF")),
                button -> {
                    Config.setBuffer(!Config.isBuffer());
                    button.method_25355(class_2561.method_43470("Buffer: " + (Config.isBuffer() ? "ON" : "OFF")));
                }
        ).method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 - 20, 200, 20)
                .method_46431();

        class_4185 disableMouseInputs = class_4185.method_46430(
                class_2561.method_43470("Disable Mouse Inputs: " + (Config.isDisableMouseInputs() ? "ON" : "OFF")),
                button -> {
                    Config.setDisableMouseInputs(!Config.isDisableMouseInputs());
                    button.method_25355(class_2561.method_43470("Disable Mouse Inputs: " + (Config.isDisableMouseInputs() ? "ON" : "OFF")));
                }
        ).method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 10, 200, 20)
                .method_46431();
        // The button is drawn but inactive, so its handler cannot fire from a click.
        disableMouseInputs.field_22763 = false;
        
        class_342 keyDelay = new class_342(
                field_22793,
                this.field_22789 / 2 - 100,
                this.field_22790 / 2 + 40,
                200,
                20,
                class_2561.method_43470("Key Delay (ms)")
        );
        keyDelay.method_1852(String.valueOf(Config.getKeyDelay()));
        // Runs on every edit. Non-numeric text leaves the previous delay in place, and numbers are
        // clamped: typing 5 stores 25 and 5000 stores 1000.
        keyDelay.method_1863(text -> {
            try {
                int delay = Integer.parseInt(text);
                delay = Math.clamp(delay, 25, 1000);
                Config.setKeyDelay(delay);
            } catch (NumberFormatException ignored) {}
        });
        
        this.method_37063(buffer);
        this.method_37063(disableMouseInputs);
        this.method_37063(keyDelay);
    }
    
    /**
     * Hands the screen change to the client as a task instead of calling setScreen directly.
     */
    public void open() {
        // the screen's own client field is only set once it has been shown
        class_310 client = class_310.method_1551();
        client.method_63588(
                () -> client.method_1507(this)
        );
    }
    
    @Override
    public void method_25419() {
        // With a null parent this leaves the game with no screen open.
        field_22787.method_1507(parent);
    }
}
