// Stand-in for Minecraft's vertex consumer: records each finished vertex as
// {x, y, z, red, green, blue, alpha, normal x, normal y, normal z}.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] next = new float[10];

    public class_4588 method_22912(double x, double y, double z) {
        next[0] = (float) x;
        next[1] = (float) y;
        next[2] = (float) z;
        return this;
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(v.x, v.y, v.z);
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        next[3] = red;
        next[4] = green;
        next[5] = blue;
        next[6] = alpha;
        return this;
    }

    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
        Vector3f v = matrix.transform(x, y, z, new Vector3f());
        next[7] = v.x;
        next[8] = v.y;
        next[9] = v.z;
        return this;
    }

    public void method_1344() {
        // Keeps a vertex with unset fields, reusing earlier values, where the game's buffer
        // builder throws.
        vertices.add(next.clone());
    }
}
