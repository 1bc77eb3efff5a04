// Stand-in for Minecraft's shape makers: empty, cube, cuboid, union, and a slab against one face.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }

    public static class_265 method_1073() {
        return new class_265(List.of());
    }

    public static class_265 method_1077() {
        return method_1081(0, 0, 0, 1, 1, 1);
    }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    // Only the union (OR) is asked for: the result holds the boxes of both shapes.
    public static class_265 method_1072(class_265 first, class_265 second, class_247 function) {
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        boxes.addAll(second.method_1090());
        return new class_265(boxes);
    }

    // The part of the cube between depths from and to behind the face that direction points at,
    // inset on the other two axes.
    public static class_265 slab(class_2350 direction, double from, double to, double inset) {
        double[] min = {inset, inset, inset}, max = {1 - inset, 1 - inset, 1 - inset};
        int[] step = {direction.method_10148(), direction.method_10164(), direction.method_10165()};
        for (int i = 0; i < 3; i++) {
            if (step[i] != 0) {
                min[i] = step[i] > 0 ? 1 - to : from;
                max[i] = step[i] > 0 ? 1 - from : to;
            }
        }
        return method_1081(min[0], min[1], min[2], max[0], max[1], max[2]);
    }
}
