/*
 * A held claim on a call's media device, such as the camera or the microphone.
 */
package app.media

class MediaLease(@JvmField val device: String)
