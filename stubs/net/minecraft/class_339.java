// Stand-in for Minecraft's widget base (ClickableWidget): its label and whether it is active.
package net.minecraft;

public class class_339 {
    public boolean field_22763 = true;
    public class_2561 label;

    protected class_339(class_2561 label) {
        this.label = label;
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }
}
