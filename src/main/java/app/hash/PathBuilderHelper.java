/*
 * hashCode step for a string field: adds its hash to the running value and multiplies.
 */
package app.hash;

public final class PathBuilderHelper {
    private PathBuilderHelper() {
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
