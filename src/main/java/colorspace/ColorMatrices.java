/*
 * 3x3 matrix helpers for colour conversion. Matrices are 9-element arrays read column by column.
 */
package colorspace;

public final class ColorMatrices {
    private ColorMatrices() {
    }

    /**
     * Column-major product a × b. Entry (row, column) is the sum over k = 0..2 of a[row + 3k] *
     * b[column * 3 + k]. Multiplying by the identity gives back the other matrix's entries.
     */
    public static float[] multiply(float[] a, float[] b) {
        float[] out = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                out[column * 3 + row] = a[row] * b[column * 3] + a[row + 3] * b[column * 3 + 1] + a[row + 6] * b[column * 3 + 2];
            }
        }
        return out;
    }

    /**
     * Multiplies m by the column vector v. Each output component is the dot product of v with one
     * of m's rows, which is elements row, row + 3 and row + 6.
     */
    static float[] apply(float[] m, float[] v) {
        return new float[]{m[0] * v[0] + m[3] * v[1] + m[6] * v[2], m[1] * v[0] + m[4] * v[1] + m[7] * v[2], m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    /** The matrix that maps colours seen under sourceWhite to colours seen under targetWhite. */
    public static float[] chromaticAdaptation(float[] transform, float[] sourceWhite, float[] targetWhite) {
        float[] source = apply(transform, sourceWhite);
        float[] target = apply(transform, targetWhite);
        float[] scale = {target[0] / source[0], 0f, 0f, 0f, target[1] / source[1], 0f, 0f, 0f, target[2] / source[2]};
        // Builds inverse(T) · S · T, where S scales each component in T's space by target over
        // source. For sourceWhite, T gives source, S turns it into target and inverse(T) gives
        // back targetWhite. A zero source component makes its scale infinite or NaN.
        return multiply(invert(transform), multiply(scale, transform));
    }

    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        // c0, c1 and c2 are the cofactors of the first row. They give det by first-row expansion
        // and also form the inverse's first column; a singular matrix has det 0.
        float c0 = e * i - f * h, c1 = f * g - d * i, c2 = d * h - e * g;
        float det = a * c0 + b * c1 + c * c2;
        return new float[]{c0 / det, c1 / det, c2 / det, (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det, (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }
}
