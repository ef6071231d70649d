/*
 * How a call notification alerts, and whether a call carries video.
 */
package app.group

enum class CallNotificationMode { INCOMING, OUTGOING, ENDED, SILENT }

enum class MediaType { AUDIO, VIDEO }
