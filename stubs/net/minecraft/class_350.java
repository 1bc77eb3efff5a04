// Stand-in for Minecraft's selection list: keeps its entries and hands clicks to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_350 extends class_339 {
    public final List<class_351> entries = new ArrayList<>();

    public class_350() {
        super(0, 0, 0, 0, class_2561.method_43470(""));
    }

    protected int addEntry(class_351 entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Asks each entry in turn, whereas Minecraft asks only the entry under the mouse.
        return entries.stream().anyMatch(e -> e.method_25402(mouseX, mouseY, button));
    }

    @Override
    public String toString() {
        return "list " + entries;
    }

    public abstract static class class_351 {
        public abstract boolean method_25402(double mouseX, double mouseY, int button);
    }
}
