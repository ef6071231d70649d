/*
 * String-building steps: the hashCode step for a string field, which adds its hash to the running
 * value and multiplies, and a prefix with two numbers joined by a separator.
 */
package app.hash;

public final class PathBuilderHelper {
    private PathBuilderHelper() {
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String format(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
