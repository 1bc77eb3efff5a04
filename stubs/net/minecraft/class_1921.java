// Stand-in for Minecraft's render layer: name, format, mode and the phases it was built with.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1921 {
    public final String name;
    public final class_293.class_5596 mode;
    public final class_4688 params;

    private class_1921(String name, class_293.class_5596 mode, class_4688 params) {
        this.name = name;
        this.mode = mode;
        this.params = params;
    }

    /**
     * Format and size are ignored here; Minecraft's render layer keeps both along with the phases.
     */
    public static class_1921 method_24048(String name, class_293 format, class_293.class_5596 mode, int size,
                                          class_4688 params) {
        return new class_1921(name, mode, params);
    }

    @Override
    public String toString() {
        return name + " " + mode + " " + params.phases.values();
    }

    public static class class_4688 {
        public final Map<String, class_4668> phases;

        private class_4688(Map<String, class_4668> phases) {
            this.phases = phases;
        }

        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static class class_4689 {
            private final Map<String, class_4668> phases = new LinkedHashMap<>();

            private class_4689 put(String kind, class_4668 phase) {
                phases.put(kind, phase);
                return this;
            }

            public class_4689 method_34578(class_4668 shader) {
                return put("shader", shader);
            }

            public class_4689 method_23615(class_4668 transparency) {
                return put("transparency", transparency);
            }

            public class_4689 method_23607(class_4668 layering) {
                return put("layering", layering);
            }

            public class_4689 method_23610(class_4668 target) {
                return put("target", target);
            }

            public class_4689 method_23603(class_4668 cull) {
                return put("cull", cull);
            }

            public class_4689 method_23609(class_4668 lineWidth) {
                return put("line width", lineWidth);
            }

            public class_4689 method_23604(class_4668 depthTest) {
                return put("depth test", depthTest);
            }

            /**
             * The outline flag is ignored here; Minecraft's builder uses it to set the layer's
             * outline mode.
             */
            public class_4688 method_23617(boolean outline) {
                return new class_4688(new LinkedHashMap<>(phases));
            }
        }
    }
}
