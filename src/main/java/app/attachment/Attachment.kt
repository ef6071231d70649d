/*
 * A media file kept on the device for a message: the conversation, the server's media id, the
 * quality it was saved in, where it lies, its MIME type, its size and, for audio or video, its
 * length in milliseconds (0 when unknown).
 */
package app.attachment

data class Attachment(
    val conversationKey: String,
    val mediaId: String,
    val quality: AttachmentQuality,
    val path: String,
    val mimeType: String,
    val size: Long,
    val durationMs: Long,
)

enum class AttachmentQuality { ORIGINAL }
