/*
 * A call's audio route as the call state reports it.
 */
package app.group

enum class CallAudioRoute { RECEIVER, SPEAKER, WIRED_HEADSET, BLUETOOTH, UNKNOWN }
