/*
 * hashCode step for an int field: adds it to the running value and multiplies.
 */
package q;

public final class g_2 {
    private g_2() {
    }

    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
