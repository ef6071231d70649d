/*
 * The device's cameras as a call sees them: whether it has one to offer.
 */
package app.group

import android.content.Context
import android.content.pm.PackageManager

class CameraManager(private val context: Context) {
    val available: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
