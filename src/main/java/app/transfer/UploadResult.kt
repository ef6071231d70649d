/*
 * A media file that has been uploaded or downloaded: where it lies on this device.
 */
package app.transfer

class UploadResult(@JvmField val path: String)
