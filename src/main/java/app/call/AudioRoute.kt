/*
 * Where call audio plays.
 */
package app.call

enum class AudioRoute { RECEIVER, SPEAKER, WIRED_HEADSET, BLUETOOTH, UNKNOWN }
