/*
 * A photo, video or file of a message: the server's media id (null until it has one) and its kind.
 */
package app.group

data class MediaItem(val mediaId: String?, val kind: String)
