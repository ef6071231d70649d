/*
 * Opens the app's settings page, where the permissions a call needs are granted.
 */
package app.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class ContextAction(private val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        return Unit
    }
}
