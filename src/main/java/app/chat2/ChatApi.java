/*
 * The chat server API that the view model and its screens talk to; ChatClient is the app's
 * implementation.
 */
package app.chat2;

public interface ChatApi {
}
