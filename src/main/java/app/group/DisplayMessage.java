/*
 * A chat message as MessageUtils shows it: its text, or the id of the user who removed it.
 */
package app.group;

public final class DisplayMessage {
    public final String text;
    public final String removedId;

    public DisplayMessage(String text, String removedId) {
        this.text = text;
        this.removedId = removedId;
    }
}
