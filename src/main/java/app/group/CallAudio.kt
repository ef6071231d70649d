/*
 * The audio of a call: the device's audio manager it routes through.
 */
package app.group

class CallAudio(@JvmField val audioManager: Any)
