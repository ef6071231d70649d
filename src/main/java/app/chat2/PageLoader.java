/*
 * Loads the pages of the chat lists; the app hands it to AppViewModelFactory.
 */
package app.chat2;

public final class PageLoader {
}
