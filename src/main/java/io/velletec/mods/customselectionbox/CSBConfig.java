package io.velletec.mods.customselectionbox;

/**
 * The settings the renderers read, saved as JSON by ConfigPersistence. The defaults look like the
 * game's own outline: black lines at alpha 0.4, no faces, no blinking.
 */
public class CSBConfig {
    public float red = 0.0F;
    public float green = 0.0F;
    public float blue = 0.0F;
    public float alpha = 0.4F;
    public double thickness = 2.5;
    public float blockAlpha = 0.0F;
    public float blinkSpeed = 0.0F;
    public float blinkAlpha = 0.0F;
    public boolean linkBlocks = true;
    public boolean disableDepthBuffer = false;
}
