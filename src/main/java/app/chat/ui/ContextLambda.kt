/*
 * Answers, in a context, whether a call permission is granted.
 */
package app.chat.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.call.Permission

class ContextLambda(private val context: Context, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(permission: Any?): Any? {
        // Anything other than Permission.CAMERA, including MICROPHONE or null, is checked as the
        // record-audio permission.
        val name = if (permission == Permission.CAMERA) Manifest.permission.CAMERA else Manifest.permission.RECORD_AUDIO
        // The answer is a Boolean returned as Any?, from a fresh check made on each call.
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED
    }
}
