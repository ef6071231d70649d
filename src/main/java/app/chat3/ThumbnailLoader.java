/*
 * Maths helper used by the colour conversions.
 */
package app.chat3;

public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static float cbrt(float value) {
        return (float) Math.cbrt(value);
    }
}
