/*
 * Exposes the HUD's private action-bar message and its remaining display time, so that the combo
 * reader can read that text.
 */
package fenleren.lazywynnspellcaster.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_329.class)
public interface InGameHudAccessor {
    @Accessor("field_2018")
    class_2561 getOverlayMessage();

    @Accessor("field_2041")
    int getOverlayRemaining();
}
