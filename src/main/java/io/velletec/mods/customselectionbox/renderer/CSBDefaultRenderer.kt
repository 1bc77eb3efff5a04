/*
 * Draws the selection highlight for a targeted block in two optional passes: a line outline whose
 * edges are dimmed unless they sit on a camera-facing side and not on another box's face, and a
 * filled translucent box per box of the shape. render fetches the block's outline shape, merges it
 * with a linked neighbour's shape through adjustShapeByLinkedBlocks when linking is on, then calls
 * drawOutlinedBoundingBox if config.alpha is positive and drawBlinkingBlock if config.blockAlpha
 * is positive. Both passes compute the same time-based blink alpha and place geometry relative to
 * the camera. The log flag is rerolled on every render call and gates debug output in all other
 * methods.
 */
package io.velletec.mods.customselectionbox.renderer

import com.mojang.blaze3d.systems.RenderSystem
import io.velletec.mods.customselectionbox.CSBConfig
import io.velletec.mods.customselectionbox.CustomSelectionBox
import io.velletec.mods.customselectionbox.api.CSBRenderer
import java.util.OptionalDouble
import kotlin.math.abs
import kotlin.math.sin
import net.minecraft.class_1297
import net.minecraft.class_1921
import net.minecraft.class_2244
import net.minecraft.class_2246
import net.minecraft.class_2281
import net.minecraft.class_2318
import net.minecraft.class_2323
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_2383
import net.minecraft.class_247
import net.minecraft.class_259
import net.minecraft.class_265
import net.minecraft.class_2665
import net.minecraft.class_2671
import net.minecraft.class_2680
import net.minecraft.class_2742
import net.minecraft.class_2764
import net.minecraft.class_287
import net.minecraft.class_289
import net.minecraft.class_290
import net.minecraft.class_293
import net.minecraft.class_310
import net.minecraft.class_3532
import net.minecraft.class_3726
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_4668
import net.minecraft.class_638
import net.minecraft.class_757
import org.lwjgl.opengl.GL11

@Suppress("DEPRECATION")
class CSBDefaultRenderer : CSBRenderer {

    private val start = System.currentTimeMillis()
    /**
     * Public and mutable; render overwrites it before anything else on each call, while box
     * receives it as a parameter instead of reading the field.
     */
    var log: Boolean = false

    override fun getPriority(): Float = 100.0f

    /**
     * Always returns true. GL line smoothing is switched on before the outline pass and off after
     * the filled pass, so it brackets both.
     */
    @Suppress("DEPRECATION")
    override fun render(
        poseStack: class_4587,
        bufferSource: class_4597.class_4598,
        world: class_638,
        entity: class_1297,
        camX: Double,
        camY: Double,
        camZ: Double,
        blockPos: class_2338,
        blockState: class_2680,
        config: CSBConfig
    ): Boolean {
        // Math.random() is uniform in [0, 1), so about one call in a hundred logs; at 60 calls per
        // second that is roughly one sampled frame every 1.7 seconds.
        log = Math.random() < 0.01

        // Enable line antialiasing
        GL11.glEnable(GL11.GL_LINE_SMOOTH)

        // Get the outline shape for this block
        val collisionContext = class_3726.method_16195(entity)
        // The context passed to method_26172 is built from the entity; this unadjusted shape is
        // what both passes draw whenever linking is off.
        var outlineShape = blockState.method_26172(world, blockPos, collisionContext)
        // Linking is read from the global CustomSelectionBox.CONFIG, while colours, alphas and
        // thickness come from the config argument.
        if (CustomSelectionBox.CONFIG.linkBlocks) {
            outlineShape = adjustShapeByLinkedBlocks(world, blockState, blockPos, outlineShape)
        }
        if (log) CustomSelectionBox.LOGGER.debug("Shape after adjust: {}", outlineShape)

        // Render the orthogonal line overlay if desired
        if (config.alpha > 0) {
            drawOutlinedBoundingBox(poseStack, bufferSource, outlineShape, blockPos, camX, camY, camZ, config)
        }
        // Render the semi-transparent outline box if desired
        if (config.blockAlpha > 0) {
            drawBlinkingBlock(poseStack, bufferSource, outlineShape, camX, camY, camZ, blockPos, config)
        }

        GL11.glDisable(GL11.GL_LINE_SMOOTH)

        return true
    }

    /**
     * For every box of voxelShape, emits twelve edges of two vertices each into a layer built
     * here. Vertex positions are the box's local corners plus blockPos minus the camera position.
     * Each edge gets the blink alpha, cut to 30% unless it is on a camera-facing side and not
     * inside another box's face.
     */
    fun drawOutlinedBoundingBox(
        poseStack: class_4587,
        bufferSource: class_4597.class_4598,
        voxelShape: class_265,
        blockPos: class_2338,
        camX: Double, camY: Double, camZ: Double,
        config: CSBConfig
    ) {
        // Layer settings shared by every call; line width and the depth choice are added below
        // before method_23617 turns the builder into the layer parameters.
        val builder = class_1921.class_4688.method_23598()
            .method_34578(class_4668.field_29433)
            .method_23615(class_4668.field_21370)
            .method_23607(class_4668.field_22241)
            .method_23610(class_4668.field_25643)
            .method_23603(class_4668.field_21345)

        // Set line width
        val minecraft: class_310 = class_310.method_1551()
        val window = minecraft.method_22683()
        // The floor scales with the value from method_4489: 1920 gives 2.5 and 3840 gives 5.0, so
        // a configured thickness of 1.0 is raised to 2.5 or 5.0 respectively.
        val minThickness = window.method_4489() / 1920.0 * 2.5
        val lineThickness = config.thickness.coerceAtLeast(minThickness)
        builder.method_23609(class_4668.class_4677(OptionalDouble.of(lineThickness)))

        // Render through world
        if(config.disableDepthBuffer) {
            builder.method_23604(class_4668.field_21346)
        }
        if(!config.disableDepthBuffer) {
            // Render so that it's hidden by world when behind world
            builder.method_23604(class_4668.field_21348)
        }

        // Rebuilt on every call, so a changed thickness, window value or depth option takes effect
        // on the next frame.
        val renderLayer = class_1921.method_24048(
            "csb-lines",
            class_290.field_29337,
            class_293.class_5596.field_27377,
            256,
            builder.method_23617(false)
        )
        val consumer = bufferSource.getBuffer(renderLayer)

        // Pushed here and popped at the end of the method; pose is read after the push.
        poseStack.method_22903()
        val pose = poseStack.method_23760()

        // |sin| repeats every π: at blinkSpeed 1 the argument grows by 1/70 per millisecond, so
        // one pulse lasts 70π ≈ 220 ms, and blinkSpeed 2 halves that.
        val timeIn = sin(System.currentTimeMillis().toDouble() / 70 * config.blinkSpeed)
        val blinkingMultiplier = if(config.blinkSpeed > 0) 1f - abs(timeIn).toFloat() else 1f
        // With alpha 0.4 and blinkAlpha 0.5: a sine of 0 gives multiplier 1 and alpha 0.2; a sine
        // peak gives multiplier 0 and alpha 0.4. With blinkSpeed at or below zero alpha stays at
        // 0.2.
        val alpha = config.alpha - (config.alpha * config.blinkAlpha * blinkingMultiplier)

        // Block origin relative to the camera, e.g. block x 10 with camX 12.3 gives relX -2.3;
        // adding a local corner coordinate yields the vertex position.
        val relX = blockPos.method_10263() - camX
        val relY = blockPos.method_10264() - camY
        val relZ = blockPos.method_10260() - camZ

        if(log) CustomSelectionBox.LOGGER.debug(
            "[OUT] relX={}, relY={}, relZ={}",
            relX, relY, relZ
        )
        // Visits each box as min and max corners; drawLine captures these bounds.
        voxelShape.method_1089 { minX: Double, minY: Double, minZ: Double, maxX: Double, maxY: Double, maxZ: Double ->
            if(log) CustomSelectionBox.LOGGER.debug(
                "[OUT-BOX] x: {}⇾{} y: {}⇾{} z: {}⇾{}",
                minX, maxX, minY, maxY, minZ, maxZ
            )
            // Callers always pass the min end as start and the max end as end on the one axis that
            // varies, which the strict comparisons below rely on.
            fun drawLine(startX: Double, startY: Double, startZ: Double, endX: Double, endY: Double, endZ: Double) {
                // Determine if a line is part of another face
                var partOfOtherFace: Boolean = false
                // Rescans every box of the shape for each edge, skipping any box whose six bounds
                // equal the current one. An edge is marked when its fixed coordinate on one axis
                // equals the other box's min or max there and, on another axis, its start is above
                // that box's min and its end below its max. Cost is quadratic: three boxes mean 36
                // edges times 3 scans, 108 callbacks.
                voxelShape.method_1089 { otherMinX: Double, otherMinY: Double, otherMinZ: Double, otherMaxX: Double, otherMaxY: Double, otherMaxZ: Double ->
                    if(minX != otherMinX || minY != otherMinY || minZ != otherMinZ || maxX != otherMaxX || maxY != otherMaxY || maxZ != otherMaxZ) {
                        // If it's an X ray of other face
                        if (startX == endX && startX == otherMaxX && ((startY > otherMinY && endY < otherMaxY) || (startZ > otherMinZ && endZ < otherMaxZ))) partOfOtherFace = true
                        // If it's a Y ray of other face
                        if (startY == endY && startY == otherMaxY && ((startX > otherMinX && endX < otherMaxX) || (startZ > otherMinZ && endZ < otherMaxZ))) partOfOtherFace = true
                        // If it's a Z ray of other face
                        if (startZ == endZ && startZ == otherMaxZ && ((startX > otherMinX && endX < otherMaxX) || (startY > otherMinY && endY < otherMaxY))) partOfOtherFace = true

                        // If it's an X ray of other face
                        if (startX == endX && endX == otherMinX && ((startY > otherMinY && endY < otherMaxY) || (startZ > otherMinZ && endZ < otherMaxZ))) partOfOtherFace = true
                        // If it's a Y ray of other face
                        if (startY == endY && endY == otherMinY && ((startX > otherMinX && endX < otherMaxX) || (startZ > otherMinZ && endZ < otherMaxZ))) partOfOtherFace = true
                        // If it's a Z ray of other face
                        if (startZ == endZ && endZ == otherMinZ && ((startX > otherMinX && endX < otherMaxX) || (startY > otherMinY && endY < otherMaxY))) partOfOtherFace = true
                    }
                }

                // The edge vector is divided by s, which method_15355 computes from the squared
                // length; the resulting components go out as the vertex normal and are tested for
                // zero below.
                var normX: Float = (endX - startX).toFloat()
                var normY: Float = (endY - startY).toFloat()
                var normZ: Float = (endZ - startZ).toFloat()
                val s = class_3532.method_15355(normX * normX + normY * normY + normZ * normZ)
                normX /= s
                normY /= s
                normZ /= s

                // An edge counts as facing when, on an axis it does not run along, it sits on a
                // box side whose outer half-space holds the camera. Example: edge at x = maxX = 1,
                // block x 9, camX 10.5 gives relX + startX = -0.5 < 0; edge at x = minX = 0 with
                // camX 8.5 gives relX + endX = 0.5 > 0.
                val isOnSideFacingPlayer =
                    if (normX > 1000)
                        true
                    else normX == 0f && (
                        (startX != minX && relX + startX < 0) ||
                            (endX != maxX && relX + endX > 0)
                        ) ||
                            normY == 0f && (
                                (startY != minY && relY + startY < 0) ||
                                    (endY != maxY && relY + endY > 0)
                                ) ||
                            normZ == 0f && (
                                (startZ != minZ && relZ + startZ < 0) ||
                                    (endZ != maxZ && relZ + endZ > 0)
                                )
                if(log) CustomSelectionBox.LOGGER.debug(
                    "[OUT-X] s={} z={} startZ={} endZ={} ",
                    normZ, relZ, startZ, endZ
                )
                // Failing edges stay visible: with alpha 0.4 they draw at 0.12.
                val alphaV = alpha *
                        if (isOnSideFacingPlayer && !partOfOtherFace) 1f
                        else 0.3f

                // Both vertices of an edge share colour, alpha and normal; the pose matrices go
                // through method_22918 and method_23763, and method_1344 ends each vertex.
                consumer.method_22918(pose.method_23761(), (startX + relX).toFloat(), (startY + relY).toFloat(), (startZ + relZ).toFloat())
                    .method_22915(config.red, config.green, config.blue, alphaV)
                    .method_23763(pose.method_23762(), normX, normY, normZ)
                    .method_1344()

                consumer.method_22918(pose.method_23761(), (endX + relX).toFloat(), (endY + relY).toFloat(), (endZ + relZ).toFloat())
                    .method_22915(config.red, config.green, config.blue, alphaV)
                    .method_23763(pose.method_23762(), normX, normY, normZ)
                    .method_1344()
            }
            // The first four edges lie in the minX plane, the next four in the maxX plane and the
            // last four run along X; edges shared by touching boxes are emitted once per box.
            drawLine(minX, minY, minZ, minX, minY, maxZ)
            drawLine(minX, minY, minZ, minX, maxY, minZ)
            drawLine(minX, maxY, minZ, minX, maxY, maxZ)
            drawLine(minX, minY, maxZ, minX, maxY, maxZ)
            drawLine(maxX, minY, minZ, maxX, minY, maxZ)
            drawLine(maxX, minY, minZ, maxX, maxY, minZ)
            drawLine(maxX, maxY, minZ, maxX, maxY, maxZ)
            drawLine(maxX, minY, maxZ, maxX, maxY, maxZ)
            drawLine(minX, minY, minZ, maxX, minY, minZ)
            drawLine(minX, minY, maxZ, maxX, minY, maxZ)
            drawLine(minX, maxY, minZ, maxX, maxY, minZ)
            drawLine(minX, maxY, maxZ, maxX, maxY, maxZ)
        }
        poseStack.method_22909()
    }

    /**
     * Draws a filled translucent copy of each shape box through the tesselator, under the
     * model-view matrix combined with poseStack's top entry. Global render state is changed at the
     * start and set back at the end, except that the depth test stays enabled.
     */
    @Suppress("DEPRECATION")
    private fun drawBlinkingBlock(
        poseStack: class_4587,
        bufferSource: class_4597.class_4598,
        voxelShape: class_265,
        camX: Double, camY: Double, camZ: Double,
        blockPos: class_2338,
        config: CSBConfig
    ) {
        val tess = class_289.method_1348()
        val modelViewStack = RenderSystem.getModelViewStack()
        modelViewStack.method_22903()
        // Multiplies the pose matrix onto the model-view stack and applies it, so camera-relative
        // vertices get the same transform as the outline pass.
        modelViewStack.method_34425(poseStack.method_23760().method_23761())
        RenderSystem.applyModelViewMatrix()
        RenderSystem.enableBlend()
        RenderSystem.disableTexture()
        RenderSystem.depthMask(false) // disable writing to depth buffer

        RenderSystem.enableDepthTest()
        RenderSystem.setShader(class_757::method_34540)

        val builder = tess.method_1349()
        val timeIn = sin(System.currentTimeMillis().toDouble() / 70 * config.blinkSpeed)
        val blinkingMultiplier = if(config.blinkSpeed > 0) 1f - abs(timeIn).toFloat() else 1f
        // Same blink formula as the outline, based on blockAlpha: blockAlpha 0.3 and blinkAlpha 1
        // give 0 at multiplier 1 and 0.3 at multiplier 0.
        val alpha = config.blockAlpha - (config.blockAlpha * config.blinkAlpha * blinkingMultiplier)

        val red = config.red
        val green = config.green
        val blue = config.blue
        for(selectionBox in voxelShape.method_1090()) {
            // method_996 moves the local box by blockPos and method_1014 is applied with 0.002;
            // the local box itself reaches box only for logging.
            var aabb: class_238 = selectionBox.method_996(blockPos).method_1014(0.002)
            // Subtracting the camera position makes the box camera-relative, as box requires.
            aabb = aabb.method_989(-camX, -camY, -camZ)
            box(log, camX, camY, camZ, selectionBox, aabb, builder, red, green, blue, alpha, tess)
        }
        // Undoes the setup in reverse: pop and reapply the model-view matrix, then restore depth
        // writes, blending and texturing.
        modelViewStack.method_22909()
        RenderSystem.applyModelViewMatrix()
        RenderSystem.depthMask(true)
        RenderSystem.disableBlend()
        RenderSystem.enableTexture()
    }

    /**
     * localBox is only logged. The drawing uses relativeBox, which must already be camera-relative.
     */
    fun box(
        log: Boolean,
        camX: Double,
        camY: Double,
        camZ: Double,
        localBox: class_238?,
        relativeBox: class_238,
        vertexConsumer: class_287,
        red: Float,
        green: Float,
        blue: Float,
        blinkAlpha: Float,
        tesselator: class_289
    ) {
        if (log) {
            CustomSelectionBox.LOGGER.debug(
                "[BOX] camX={}, camY={}, camZ={}, localBox={} relativeBox={}",
                camX,
                camY,
                camZ,
                localBox,
                relativeBox
            )
        }

        val minX = relativeBox.field_1323
        val minY = relativeBox.field_1322
        val minZ = relativeBox.field_1321
        val maxX = relativeBox.field_1320
        val maxY = relativeBox.field_1325
        val maxZ = relativeBox.field_1324
        // Each of the six faces is its own cycle: method_1328 begins with mode field_27380 and
        // format field_1576, four vertices follow, and tesselator.method_1350 submits them before
        // the next begin. Corners are listed two along one edge, then the opposite two, not around
        // the rim; reordering them changes what the same four vertices describe.
        vertexConsumer.method_1328(class_293.class_5596.field_27380, class_290.field_1576)
            // This first face lies in the minX plane.
            vertexConsumer
            .method_22912(minX, minY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-left
            vertexConsumer
            .method_22912(minX, minY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-right
            vertexConsumer
            .method_22912(minX, maxY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-left
            vertexConsumer
            .method_22912(minX, maxY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-right
            tesselator.method_1350()
            // Next face lies in the maxZ plane.
            vertexConsumer.method_1328(class_293.class_5596.field_27380, class_290.field_1576)
        // Face 2: Front face
             vertexConsumer
            .method_22912(minX, maxY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
             vertexConsumer
            .method_22912(minX, minY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
             vertexConsumer
            .method_22912(maxX, maxY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
             vertexConsumer
            .method_22912(maxX, minY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
            tesselator.method_1350()
            // Next face lies in the maxX plane.
            vertexConsumer.method_1328(class_293.class_5596.field_27380, class_290.field_1576)
        // Face 3: Right face
             vertexConsumer
            .method_22912(maxX, minY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-left
             vertexConsumer
            .method_22912(maxX, minY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-right
             vertexConsumer
            .method_22912(maxX, maxY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-left
             vertexConsumer
            .method_22912(maxX, maxY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-right
            tesselator.method_1350()
            // Next face lies in the minZ plane.
            vertexConsumer.method_1328(class_293.class_5596.field_27380, class_290.field_1576)
        // Face 4: Back face
             vertexConsumer
            .method_22912(maxX, maxY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
             vertexConsumer
            .method_22912(maxX, minY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
             vertexConsumer
            .method_22912(minX, maxY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
             vertexConsumer
            .method_22912(minX, minY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344()
            tesselator.method_1350()
            // Next face lies in the minY plane.
            vertexConsumer.method_1328(class_293.class_5596.field_27380, class_290.field_1576)
        // Face 5: Bottom face
             vertexConsumer
            .method_22912(minX, minY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-left
             vertexConsumer
            .method_22912(maxX, minY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-right
             vertexConsumer
            .method_22912(minX, minY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-left
             vertexConsumer
            .method_22912(maxX, minY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-right
            tesselator.method_1350()
            // Last face lies in the maxY plane; no begin follows its submit.
            vertexConsumer.method_1328(class_293.class_5596.field_27380, class_290.field_1576)
        // Face 6: Top face
             vertexConsumer
            .method_22912(minX, maxY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-left
             vertexConsumer
            .method_22912(minX, maxY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Bottom-right
             vertexConsumer
            .method_22912(maxX, maxY, minZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-left
             vertexConsumer
            .method_22912(maxX, maxY, maxZ)
            .method_22915(red, green, blue, blinkAlpha)
            .method_1344() // Top-right
            tesselator.method_1350()
    }

    /**
     * When the block is one of five handled classes and a neighbour passes that class's checks,
     * returns shape joined with the neighbour's shape, shifted by the unit offset to the
     * neighbour, via class_259.method_1072 and joinOp. Each match returns at once, so at most one
     * neighbour is added; otherwise shape comes back unchanged.
     */
    fun adjustShapeByLinkedBlocks(
        world: class_638,
        blockState: class_2680,
        blockPos: class_2338,
        shape: class_265
    ): class_265 {
        // If anything inside throws, such as reading a property a neighbour state lacks, the catch
        // below falls through to returning the unchanged shape.
        try {
            if(log) { CustomSelectionBox.LOGGER.debug("Link? {} , {}", blockState, shape) }
            val joinOp = class_247.field_1366
            // The partner lies one step along class_2281.method_9758's direction; it links only if
            // it is the same block and its own direction leads back to blockPos.
            if(blockState.method_26204() is class_2281) {
                val block = blockState.method_26204()
                val direction = class_2281.method_9758(blockState)
                val otherBlockState = world.method_8320(blockPos.method_10079(direction, 1))
                if(otherBlockState.method_26204() == block && blockPos.method_10079(direction, 1).method_10093(
                        class_2281.method_9758(otherBlockState)
                    ).equals(blockPos)
                ) {
                    // The partner shape is fetched with blockPos and shifted by the direction's
                    // components from method_10148, method_10164 and method_10165, e.g. (1, 0, 0)
                    // moves it one block along +X.
                    return class_259.method_1072(
                        shape, otherBlockState.method_26218(world, blockPos)
                        .method_1096(
                            direction.method_10148().toDouble(),
                            direction.method_10164().toDouble(),
                            direction.method_10165().toDouble()
                        ), joinOp
                    )
                }
            }
            else if(blockState.method_26204() is class_2323) {
                // The neighbour at method_10086(1), shifted +1 in Y, is tried before the one at
                // method_10087(1), shifted -1; either must be the same block and agree on
                // field_10940, field_10938 and field_10941.
                val block = blockState.method_26204()
                if(world.method_8320(blockPos.method_10086(1)).method_26204() == block) {
                    val otherBlockState = world.method_8320(blockPos.method_10086(1))
                    if(otherBlockState.method_11654(class_2323.field_10940).equals(blockState.method_11654(class_2323.field_10940)) &&
                        otherBlockState.method_11654(class_2323.field_10938).equals(blockState.method_11654(class_2323.field_10938)) &&
                        otherBlockState.method_11654(class_2323.field_10941).equals(blockState.method_11654(class_2323.field_10941))
                    ) {
                        return class_259.method_1072(
                            shape,
                            otherBlockState.method_26218(
                                world,
                                blockPos
                            )
                                .method_1096(
                                    0.0,
                                    1.0,
                                    0.0
                                ),
                            joinOp
                        )
                    }
                }
                if(world.method_8320(blockPos.method_10087(1)).method_26204() == block) {
                    val otherBlockState = world.method_8320(blockPos.method_10087(1))
                    if(otherBlockState.method_11654(class_2323.field_10940).equals(blockState.method_11654(class_2323.field_10940)) &&
                        otherBlockState.method_11654(class_2323.field_10938).equals(blockState.method_11654(class_2323.field_10938)) &&
                        otherBlockState.method_11654(class_2323.field_10941).equals(blockState.method_11654(class_2323.field_10941))
                    ) {
                        return class_259.method_1072(
                            shape,
                            otherBlockState.method_26218(
                                world,
                                blockPos
                            )
                                .method_1096(
                                    0.0,
                                    -1.0,
                                    0.0
                                ),
                            joinOp
                        )
                    }
                }
            }
            else if(blockState.method_26204() is class_2244) {
                val block = blockState.method_26204()
                // direction comes from class_2383.field_11177 and is reused, reversed, for the
                // second check.
                var direction = blockState.method_11654(class_2383.field_11177)
                var otherBlockState = world.method_8320(blockPos.method_10093(direction))
                // First case: this state's field_9967 is field_12557 and the neighbour along
                // direction is the same block with field_12560.
                if(blockState.method_11654(class_2244.field_9967).equals(class_2742.field_12557) && otherBlockState.method_26204() == block && otherBlockState.method_11654(
                        class_2244.field_9967
                    ).equals(class_2742.field_12560)
                ) {
                    return class_259.method_1072(
                        shape,
                        otherBlockState.method_26218(world, blockPos)
                        .method_1096(
                            direction.method_10148().toDouble(),
                            direction.method_10164().toDouble(),
                            direction.method_10165().toDouble()
                        ), joinOp
                    )
                }
                // The neighbour is read at the reversed direction before direction is reassigned,
                // so the shift below also uses the reversed direction.
                otherBlockState = world.method_8320(blockPos.method_10093(direction.method_10153()))
                direction = direction.method_10153()
                // Mirror case with the two field_9967 values swapped.
                if(blockState.method_11654(class_2244.field_9967).equals(class_2742.field_12560) && otherBlockState.method_26204() == block && otherBlockState.method_11654(
                        class_2244.field_9967
                    ).equals(class_2742.field_12557)
                ) {
                    return class_259.method_1072(
                        shape,
                        otherBlockState.method_26218(world, blockPos)
                        .method_1096(
                            direction.method_10148().toDouble(),
                            direction.method_10164().toDouble(),
                            direction.method_10165().toDouble()
                        ), joinOp
                    )
                }
            }
            else if(blockState.method_26204() is class_2665) {
                // Only tried when the boolean field_12191 is true; the neighbour along
                // class_2318.field_10927 must have the expected field_12224 value and the same
                // facing.
                if(blockState.method_11654(class_2665.field_12191)) {
                    val block = blockState.method_26204()
                    val direction = blockState.method_11654(class_2318.field_10927)
                    val otherBlockState = world.method_8320(blockPos.method_10093(direction))
                    // The expected value is field_12637 when this block is identically
                    // class_2246.field_10560 and field_12634 otherwise.
                    if(otherBlockState.method_11654(class_2671.field_12224).equals(if(block === class_2246.field_10560) class_2764.field_12637 else class_2764.field_12634) &&
                        direction.equals(otherBlockState.method_11654(class_2318.field_10927))
                    ) {
                        return class_259.method_1072(
                            shape,
                            otherBlockState.method_26218(
                                world,
                                blockPos
                            )
                                .method_1096(
                                    direction.method_10148().toDouble(),
                                    direction.method_10164().toDouble(),
                                    direction.method_10165().toDouble()
                                ),
                            joinOp
                        )
                    }
                }
            }
            else if(blockState.method_26204() is class_2671) {
                // Reverse lookup: the neighbour lies against the facing and must be a class_2665
                // with the same facing and field_12191 true.
                val direction = blockState.method_11654(class_2318.field_10927)
                val otherBlockState = world.method_8320(blockPos.method_10093(direction.method_10153()))
                if(otherBlockState.method_26204() is class_2665 &&
                    direction == otherBlockState.method_11654(class_2318.field_10927)
                ) {
                    if(otherBlockState.method_11654(class_2665.field_12191)) {
                        // Unlike the other branches, the partner shape is fetched at the
                        // neighbour's own position, then shifted by the reversed direction.
                        return class_259.method_1072(
                            shape, otherBlockState.method_26218(world, blockPos
                                .method_10093(direction.method_10153()))
                            .method_1096(
                                direction.method_10153().method_10148().toDouble(),
                                direction.method_10153().method_10164().toDouble(),
                                direction.method_10153().method_10165().toDouble()
                            ), joinOp
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // Dropped silently unless this call was sampled for logging.
            if(log) { CustomSelectionBox.LOGGER.debug("Ignoring link exception: {}", exception) }
        }
        // Reached when no branch matched, a check failed or an exception was caught.
        return shape
    }
}
