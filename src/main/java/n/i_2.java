/*
 * hashCode steps for boolean, long and list fields: each adds the field's hash to the running
 * value and multiplies.
 */
package n;

import java.util.List;

public final class i_2 {
    private i_2() {
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int e(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
