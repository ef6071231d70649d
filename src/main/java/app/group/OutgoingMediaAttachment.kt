/*
 * A picked or captured file on its way into a chat: its file name, MIME type and content.
 */
package app.group

class OutgoingMediaAttachment(
    @JvmField val filename: String,
    @JvmField val mimeType: String,
    @JvmField val bytes: ByteArray,
)
