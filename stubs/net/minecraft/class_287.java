// Stand-in for Minecraft's buffer builder: a vertex consumer begun with a draw mode.
package net.minecraft;

public class class_287 extends class_4588 {
    class_293.class_5596 mode;

    public void method_1328(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        vertices.clear();
    }
}
