/*
 * A colour space with three components: its model, name and id, the range of each component, and
 * the conversions that XyzColorSpace implements.
 */
package colorspace;

public abstract class ColorSpace {
    public final long model;
    public final String name;
    public final int id;

    public ColorSpace(long model, String name, int id) {
        this.model = model;
        this.name = name;
        this.id = id;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public abstract long toPackedColor(float first, float second, float third);

    public abstract float toThirdComponent(float first, float second, float third);

    public abstract long convertToRgb(float x, float y, float z, float alpha, ColorSpace colorSpace);
}
