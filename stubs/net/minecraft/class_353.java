// Stand-in for Minecraft's options list; an entry holds each option's widget.
package net.minecraft;

import java.util.Map;

public class class_353 extends class_350 {
    public static class class_354 extends class_350.class_351 {
        public final Map<class_7172<?>, class_339> options;

        private class_354(Map<class_7172<?>, class_339> options) {
            this.options = options;
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            return options.values().stream().anyMatch(w -> w.method_25402(mouseX, mouseY, button));
        }

        @Override
        public String toString() {
            return options.toString();
        }
    }
}
