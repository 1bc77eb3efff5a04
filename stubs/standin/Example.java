// The start: boots the loader stand-in with a game directory (default "run"), outlines a targeted
// double chest for one frame and prints what was drawn, then opens Video Settings, presses the
// mod's entry and prints the screen then shown.
package standin;

import java.nio.file.Path;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_289;
import net.minecraft.class_339;
import net.minecraft.class_350;
import net.minecraft.class_353;
import net.minecraft.class_437;
import net.minecraft.class_446;
import net.minecraft.class_4588;

public final class Example {
    public static void main(String[] args) throws Exception {
        Boot.boot(Path.of(args.length > 0 ? args[0] : "run"));
        Frame.show();
    }

    // Kept in its own class so that no game class loads before the boot.
    static final class Frame {
        static void show() {
            class_2338 pos = new class_2338(0, 64, 0);
            class_2680 chest = class_2246.field_10034.method_9564().method_11657(class_2281.field_10770, "left");
            Game.WORLD.method_8501(pos, chest);
            Game.WORLD.method_8501(pos.method_10093(class_2281.method_9758(chest)),
                    chest.method_11657(class_2281.field_10770, "right"));
            Game.WORLD.method_8501(pos.method_10087(1), class_2246.field_10340.method_9564());
            System.out.println("Targeted " + chest + " at " + pos + ", camera at (2.5, 65.6, 3.5)");
            class_4588 vanilla = Game.target(pos, 2.5, 65.6, 3.5);
            Game.BUFFERS.method_23000().buffers.forEach((layer, consumer) -> {
                System.out.println("Layer " + layer + ": " + consumer.vertices.size() / 2 + " lines");
                for (int i = 0; i < consumer.vertices.size(); i += 2) {
                    float[] a = consumer.vertices.get(i), b = consumer.vertices.get(i + 1);
                    System.out.printf("  (%.3f, %.3f, %.3f) -> (%.3f, %.3f, %.3f) colour %.2f %.2f %.2f alpha %.2f%n",
                            a[0], a[1], a[2], b[0], b[1], b[2], a[3], a[4], a[5], a[6]);
                }
            });
            class_289.method_1348().batches.forEach(batch -> System.out.println(
                    "Face batch: " + batch.mode() + ", " + batch.vertices().size() + " vertices, " + batch.state()));
            System.out.println("Vanilla outline: " + (vanilla.vertices.isEmpty() ? "cancelled" : "drawn"));

            Game.CLIENT.method_1507(new class_446(null));
            class_437 video = Game.CLIENT.field_1755;
            System.out.println("Shown: " + video);
            class_350 list = (class_350) video.children.get(0);
            class_339 button = ((class_353.class_354) list.entries.get(list.entries.size() - 1)).options.values().iterator().next();
            System.out.println("Pressing " + button);
            video.method_25402(button.x + button.width / 2.0, button.y + button.height / 2.0, 0);
            System.out.println("Shown: " + Game.CLIENT.field_1755);
        }
    }
}
