/*
 * A picked or captured file on its way into a chat: its file name, MIME type and content.
 */
package app.group;

public final class OutgoingMediaAttachment {
    public final String filename;
    public final String mimeType;
    public final byte[] bytes;

    public OutgoingMediaAttachment(String filename, String mimeType, byte[] bytes) {
        this.filename = filename;
        this.mimeType = mimeType;
        this.bytes = bytes;
    }

    public final String getFilename() {
        return filename;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final byte[] getBytes() {
        return bytes;
    }
}
