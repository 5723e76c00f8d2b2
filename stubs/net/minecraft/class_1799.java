// Stand-in for Minecraft's item stack (ItemStack): holds its tooltip lines.
package net.minecraft;

import java.util.List;

public class class_1799 {
    private final List<class_2561> tooltip;

    public class_1799(String... lines) {
        tooltip = List.of(lines).stream().map(class_2561::method_43470).toList();
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_746 player, class_1836 type) {
        // The arguments are ignored, while Minecraft builds the tooltip from them.
        return tooltip;
    }
}
