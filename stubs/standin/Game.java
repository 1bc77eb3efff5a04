// Stand-in for the game's own frame: one client with its window, a world, its world renderer, and
// the call the game makes to renderHitOutline for the targeted block. Load it only after Boot.
package standin;

import net.minecraft.class_1041;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_289;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4599;
import net.minecraft.class_638;
import net.minecraft.class_761;

public final class Game {
    public static final class_310 CLIENT = new class_310(new class_1041());
    public static final class_638 WORLD = new class_638();
    public static final class_4599 BUFFERS = new class_4599();
    public static final class_761 RENDERER = new class_761(CLIENT, WORLD, BUFFERS);

    // Clears the last frame's layers and face batches, then outlines the block at pos as seen from
    // the camera; returns what the vanilla outline drew (nothing when it was cancelled).
    public static class_4588 target(class_2338 pos, double camX, double camY, double camZ) {
        BUFFERS.method_23000().method_22993();
        class_289.method_1348().batches.clear();
        class_4588 vanilla = new class_4588();
        RENDERER.renderHitOutline(new class_4587(), vanilla, new class_1297(), camX, camY, camZ, pos, WORLD.method_8320(pos));
        return vanilla;
    }
}
