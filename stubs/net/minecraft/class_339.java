// Stand-in for Minecraft's widget: position, size, message, and a click inside it.
package net.minecraft;

public abstract class class_339 {
    public int x, y, width, height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    /**
     * Takes any button and skips Minecraft's checks for an active, visible widget and a left
     * click.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public String toString() {
        return "[" + message + "] at " + x + "," + y + " " + width + "x" + height;
    }
}
