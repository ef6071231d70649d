/*
 * Shared hashCode and toString steps of the value classes: each hash step adds the field's hash
 * to the running value and multiplies; finishBoolean and finishInt append the last field and the
 * closing text.
 */
package app.outline;

public final class Outlines {
    private Outlines() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String finishBoolean(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishInt(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
