/*
 * The state of the connection to the chat server.
 */
package app.chat3;

public enum ConnectionState {
    CONNECTED,
    UNAVAILABLE
}
