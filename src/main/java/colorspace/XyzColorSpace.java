/*
 * Converts colors between a three-component space and XYZ-style coordinates using two fixed 3×3
 * matrices with a cube-root step between them, plus the inverses of both matrices for the reverse
 * direction. The static initializer builds all four matrices once. convertToRgb runs the forward
 * path: matrix, cube root, then matrix. toPackedColor and toThirdComponent run the inverse path:
 * inverse matrix, cube, then inverse matrix. The first two results come back packed in one long,
 * and the third comes from a separate call. Component 0 spans 0 to 1 and the other two span -0.5
 * to 0.5.
 */
package colorspace;

import app.chat3.ThumbnailLoader;

import graphics.Colors;

public final class XyzColorSpace extends ColorSpace {
    /**
     * Each matrix is a 9-element array read column by column. As the conversion methods index it,
     * output i is m[i]*a + m[i+3]*b + m[i+6]*c.
     */
    public static final float[] backwardMatrix;
    public static final float[] forwardMatrix;
    public static final float[] inverseBackwardMatrix;
    public static final float[] inverseForwardMatrix;

    static {
        float[] matrix = {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f};
        WhitePoint standard = WhitePoint.standard;
        float[] sourceWhite = {0.964212f, 1.0f, 0.8251883f};
        // The forward matrix is what ColorMatrices.multiply returns for the fixed matrix and the
        // matrix ColorMatrices.chromaticAdaptation builds from WhitePoint.standard's xyz and the
        // two white triples.
        float[] forward = ColorMatrices.multiply(matrix, ColorMatrices.chromaticAdaptation(standard.xyz, sourceWhite, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        forwardMatrix = forward;
        float[] backward = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        backwardMatrix = backward;
        // The inverses are computed here, after both matrices exist, once per class load. The
        // per-color methods therefore only multiply and never invert.
        inverseForwardMatrix = ColorMatrices.invert(forward);
        inverseBackwardMatrix = ColorMatrices.invert(backward);
    }

    @Override
    public final float getMaxValue(int component) {
        // Component 0 tops out at 1. Any other index, including ones outside 0 to 2, reports 0.5,
        // and getMinValue below mirrors this with 0 and -0.5.
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long toPackedColor(float lightness, float chromaA, float chromaB) {
        // Inputs are clamped to the ranges getMinValue and getMaxValue report before converting.
        // For example, lightness 1.3 becomes 1 and chromaA -0.8 becomes -0.5.
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (chromaA < -0.5f) {
            chromaA = -0.5f;
        }
        if (chromaA > 0.5f) {
            chromaA = 0.5f;
        }
        if (chromaB < -0.5f) {
            chromaB = -0.5f;
        }
        if (chromaB > 0.5f) {
            chromaB = 0.5f;
        }
        float[] inverseBackward = inverseBackwardMatrix;
        // Undoes the backward matrix, then cubes each value to undo the cube root that
        // convertToRgb takes.
        float linear0 = (inverseBackward[0] * lightness) + (inverseBackward[3] * chromaA) + (inverseBackward[6] * chromaB);
        float linear1 = (inverseBackward[1] * lightness) + (inverseBackward[4] * chromaA) + (inverseBackward[7] * chromaB);
        float linear2 = (inverseBackward[2] * lightness) + (inverseBackward[5] * chromaA) + (inverseBackward[8] * chromaB);
        float cubed0 = linear0 * linear0 * linear0;
        float cubed1 = linear1 * linear1 * linear1;
        float cubed2 = linear2 * linear2 * linear2;
        float[] inverseForward = inverseForwardMatrix;
        // Only the first two rows of the inverse forward matrix are applied here. The third output
        // is produced by toThirdComponent, which repeats the same steps.
        float x = (inverseForward[0] * cubed0) + (inverseForward[3] * cubed1) + (inverseForward[6] * cubed2);
        float y = (inverseForward[1] * cubed0) + (inverseForward[4] * cubed1) + (inverseForward[7] * cubed2);
        // The mask stops y's bits from sign-extending. A negative y such as -1.0f has a negative
        // int bit pattern, so without the mask the widened long would set all 32 high bits and
        // overwrite x.
        long xBits = Float.floatToRawIntBits(x);
        // x in the high 32 bits, y in the low 32 bits
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    /**
     * Uses the same clamping and inverse path as toPackedColor but applies only the third row
     * (indices 2, 5, 8) of the inverse forward matrix. This gives the value toPackedColor leaves
     * out.
     */
    @Override
    public final float toThirdComponent(float lightness, float chromaA, float chromaB) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (chromaA < -0.5f) {
            chromaA = -0.5f;
        }
        if (chromaA > 0.5f) {
            chromaA = 0.5f;
        }
        if (chromaB < -0.5f) {
            chromaB = -0.5f;
        }
        if (chromaB > 0.5f) {
            chromaB = 0.5f;
        }
        float[] inverseBackward = inverseBackwardMatrix;
        float linear0 = (inverseBackward[0] * lightness) + (inverseBackward[3] * chromaA) + (inverseBackward[6] * chromaB);
        float linear1 = (inverseBackward[1] * lightness) + (inverseBackward[4] * chromaA) + (inverseBackward[7] * chromaB);
        float linear2 = (inverseBackward[2] * lightness) + (inverseBackward[5] * chromaA) + (inverseBackward[8] * chromaB);
        float[] inverseForward = inverseForwardMatrix;
        return (inverseForward[2] * (linear0 * linear0 * linear0)) + (inverseForward[5] * (linear1 * linear1 * linear1)) + (inverseForward[8] * (linear2 * linear2 * linear2));
    }

    /**
     * Forward path: x, y and z go through forwardMatrix, a cube root of each result via
     * ThumbnailLoader.cbrt, then backwardMatrix. The three outputs, alpha and the given colorSpace
     * go to Colors.colorOf. Inputs are not clamped here.
     */
    @Override
    public final long convertToRgb(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] forward = forwardMatrix;
        float linear0 = (forward[0] * x) + (forward[3] * y) + (forward[6] * z);
        float linear1 = (forward[1] * x) + (forward[4] * y) + (forward[7] * z);
        float linear2 = (forward[2] * x) + (forward[5] * y) + (forward[8] * z);
        float root0 = ThumbnailLoader.cbrt(linear0);
        float root1 = ThumbnailLoader.cbrt(linear1);
        float root2 = ThumbnailLoader.cbrt(linear2);
        float[] backward = backwardMatrix;
        float first = (backward[0] * root0) + (backward[3] * root1) + (backward[6] * root2);
        float second = (backward[1] * root0) + (backward[4] * root1) + (backward[7] * root2);
        return Colors.colorOf(first, second, (backward[2] * root0) + (backward[5] * root1) + (backward[8] * root2), alpha, colorSpace);
    }

    /**
     * Model, name and id are passed unchanged to ColorSpace.
     */
    public XyzColorSpace(long model, String name, int id) {
        super(model, name, id);
    }
}
