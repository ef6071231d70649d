/*
 * Stand-in for the profile installer's receiver, which is not served: a broadcast receiver whose
 * result code the installer's diagnostics set.
 */
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}
