// Stand-in for Minecraft's world renderer: its renderHitOutline draws the vanilla outline, every
// edge of every box of the targeted state's outline shape, black at alpha 0.4.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class class_761 {
    private class_638 field_4085;
    private class_4599 field_20951;
    private final class_310 field_4088;

    public class_761(class_310 client, class_638 world, class_4599 buffers) {
        field_4088 = client;
        field_4085 = world;
        field_20951 = buffers;
    }

    public void renderHitOutline(class_4587 matrices, class_4588 consumer, class_1297 entity, double camX, double camY,
                                 double camZ, class_2338 pos, class_2680 state) {
        Matrix4f pose = matrices.method_23760().method_23761();
        Matrix3f normal = matrices.method_23760().method_23762();
        double[] offset = {pos.method_10263() - camX, pos.method_10264() - camY, pos.method_10260() - camZ};
        for (class_238 b : state.method_26172(field_4085, pos, class_3726.method_16195(entity)).method_1090()) {
            double[] min = {b.field_1323, b.field_1322, b.field_1321}, max = {b.field_1320, b.field_1325, b.field_1324};
            // Corner c takes max on axis a where bit a of c is set; an edge joins corners one bit apart.
            for (int c = 0; c < 8; c++) {
                for (int axis = 0; axis < 3; axis++) {
                    if ((c >> axis & 1) != 0) {
                        continue;
                    }
                    for (int end : new int[]{c, c | 1 << axis}) {
                        float[] p = new float[3];
                        for (int a = 0; a < 3; a++) {
                            p[a] = (float) (((end >> a & 1) != 0 ? max[a] : min[a]) + offset[a]);
                        }
                        consumer.method_22918(pose, p[0], p[1], p[2]).method_22915(0, 0, 0, 0.4F)
                                .method_23763(normal, axis == 0 ? 1 : 0, axis == 1 ? 1 : 0, axis == 2 ? 1 : 0).method_1344();
                    }
                }
            }
        }
    }
}
