/*
 * The store of media that the chats show; the app hands it to AppViewModelFactory.
 */
package app.media;

public final class MediaStore {

    public MediaStore() {
    }
}
