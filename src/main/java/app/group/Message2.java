/*
 * A chat message as MessageUtils shows it: its text, or the id of the user who removed it.
 */
package app.group;

public final class Message2 {
    public final String text;
    public final String removedId;

    public Message2(String text, String removedId) {
        this.text = text;
        this.removedId = removedId;
    }
}
