/*
 * One playback of a voice message; PlaybackController tells a current session from a stale one by
 * identity.
 */
package voice

class PlaybackSession(@JvmField val messageId: String)
