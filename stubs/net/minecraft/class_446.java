// Stand-in for Minecraft's Video Settings screen: its options list, made in init().
package net.minecraft;

public class class_446 extends class_437 {
    private class_353 list;

    public class_446(class_437 parent) {
        super(class_2561.method_43471("options.videoTitle"));
    }

    @Override
    protected void init() {
        list = method_37063(new class_353());
    }
}
