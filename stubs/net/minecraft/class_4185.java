// Stand-in for Minecraft's button (ButtonWidget) and its builder.
package net.minecraft;

public class class_4185 extends class_339 {
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    private final class_4241 onPress;

    private class_4185(class_2561 label, class_4241 onPress) {
        super(label);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 label, class_4241 onPress) {
        return new class_7840(label, onPress);
    }

    // a click: runs the callback only while the button is active
    public void press() {
        if (field_22763) onPress.onPress(this);
    }

    public record class_7840(class_2561 label, class_4241 onPress) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            // Position and size are ignored, unlike Minecraft's builder.
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(label, onPress);
        }
    }
}
