/*
 * hashCode step for a string field: adds its hash to the running value and multiplies.
 */
package A2;

public final class d_2 {
    private d_2() {
    }

    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
