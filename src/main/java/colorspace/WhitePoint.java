/*
 * The chromatic adaptation transform used between white points: the Bradford cone response
 * matrix, stored column by column like the other 3x3 matrices.
 */
package colorspace;

public final class WhitePoint {
    public static final WhitePoint standard = new WhitePoint(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] xyz;

    public WhitePoint(float[] xyz) {
        this.xyz = xyz;
    }
}
