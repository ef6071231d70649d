/*
 * Media the server has taken: its id, type and size, the file name it was sent with, and the
 * sender's own id for it, if any.
 */
package app.chat2

data class UploadedMedia(
    val mediaId: String,
    val mediaType: String,
    val size: Long,
    val filename: String?,
    val localId: String?,
)
