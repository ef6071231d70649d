/*
 * Checks that XyzColorSpace packs a white point into half-float form and unpacks it back to XYZ.
 */
package colorspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XyzColorSpaceTest {
    @Test
    public void whiteConvertsToFullLightnessAndBack() {
        XyzColorSpace space = new XyzColorSpace(0L, "Oklab", 11);
        // The input is the D50 white point, which must map to lightness 1.0.
        long packed = space.convertToRgb(0.964212f, 1.0f, 0.8251883f, 1.0f, space);
        // lightness 1.0 as a half float, both chroma components near zero, opaque alpha, id 11
        assertEquals(0x3C00, (int) (packed >>> 48));
        assertTrue(((packed >>> 32) & 0x7FFF) < 0x2000 && ((packed >>> 16) & 0x7FFF) < 0x2000);
        // Alpha 1.0 becomes 1023 in ten bits above the six-bit id: 1023 << 6 | 11 = 65483.
        assertEquals((1023L << 6) | 11, packed & 0xFFFF);
        // X sits in the high 32 bits and Y in the low 32, each stored as float bits.
        long xy = space.toPackedColor(1.0f, 0f, 0f);
        assertEquals(0.964212f, Float.intBitsToFloat((int) (xy >>> 32)), 1e-3f);
        assertEquals(1.0f, Float.intBitsToFloat((int) xy), 1e-3f);
        assertEquals(0.8251883f, space.toThirdComponent(1.3f, 0f, 0f), 1e-3f);
    }
}
