/*
 * A call's signaling state as the server reports it for one call.
 */
package app.voice

data class CallSignalState(@JvmField val callId: String, @JvmField val state: String)
