/*
 * toString step: appends a last int field and the closing text, and returns the built string.
 */
package P2;

public final class c_2 {
    private c_2() {
    }

    public static String h(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
