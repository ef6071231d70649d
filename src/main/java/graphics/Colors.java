/*
 * Packs a colour in a given colour space into one long: the three components as 16-bit half
 * floats in the top 48 bits, alpha in 10 bits and the colour space id in the low 6 bits.
 */
package graphics;

import colorspace.ColorSpace;

public final class Colors {
    private Colors() {
    }

    public static long colorOf(float first, float second, float third, float alpha, ColorSpace colorSpace) {
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f);
        return ((long) toHalf(first) << 48) | ((long) toHalf(second) << 32) | ((long) toHalf(third) << 16) | (a << 6) | (colorSpace.id & 0x3FL);
    }

    static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xFF) - 127 + 15;
        int mantissa = bits & 0x7FFFFF;
        if (exponent <= 0) {
            return sign;
        }
        if (exponent >= 31) {
            return sign | 0x7C00;
        }
        // rounded to the nearest half float; a carry moves into the exponent
        return sign | (((exponent << 10) | (mantissa >> 13)) + ((mantissa >> 12) & 1));
    }
}
