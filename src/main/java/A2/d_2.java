/*
 * hashCode step for a string field, under GroupDetails' name for PathBuilderHelper.combineHash.
 */
package A2;

import app.hash.PathBuilderHelper;

public final class d_2 {
    private d_2() {
    }

    public static int a(String value, int hash, int multiplier) {
        return PathBuilderHelper.combineHash(value, hash, multiplier);
    }
}
