/*
 * The extension text a group carries in the SDK's ex field; a missing one reads as empty.
 */
package app.chat2;

public final class GroupExtension {
    private GroupExtension() {
    }

    public static String read(String ex) {
        return ex == null ? "" : ex;
    }
}
