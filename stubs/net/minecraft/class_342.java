// Stand-in for Minecraft's text field (TextFieldWidget).
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    public String text = "";
    private Consumer<String> listener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 label) {
        super(label);
    }

    /**
     * Skips Minecraft's maximum-length trim and text predicate check.
     */
    public void method_1852(String text) {
        this.text = text;
        if (listener != null) listener.accept(text);
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }
}
