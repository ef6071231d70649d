/*
 * The kinds of chat message.
 */
package app.group;

public enum MessageType {
    TEXT, IMAGE, VIDEO, VOICE, FILE, LOCATION, CONTACT
}
