// Stand-in for Minecraft's vertex format and its draw modes.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27377("lines"), field_27380("triangle strip");

        private final String name;

        class_5596(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
