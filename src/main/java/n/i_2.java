/*
 * hashCode steps for boolean, long and list fields, under GroupDetails' name for Outlines.
 */
package n;

import app.outline.Outlines;

import java.util.List;

public final class i_2 {
    private i_2() {
    }

    public static int c(int hash, int multiplier, boolean value) {
        return Outlines.hashBoolean(hash, multiplier, value);
    }

    public static int d(long value, int hash, int multiplier) {
        return Outlines.hashLong(value, hash, multiplier);
    }

    public static int e(List value, int hash, int multiplier) {
        return Outlines.hashObject(value, hash, multiplier);
    }
}
