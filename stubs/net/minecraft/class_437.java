// Stand-in for Minecraft's screen: title, size, client and widgets; init(client, w, h) lays it out.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public final List<class_339> children = new ArrayList<>();
    protected int width, height;
    protected class_310 minecraft;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void init(class_310 client, int width, int height) {
        this.minecraft = client;
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(w -> w.method_25402(mouseX, mouseY, button));
    }

    /**
     * The game's screen has no such text form; this lists title, size and each widget.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName() + " \"" + title + "\" " + width + "x" + height);
        children.forEach(w -> text.append("\n  ").append(w));
        return text.toString();
    }
}
