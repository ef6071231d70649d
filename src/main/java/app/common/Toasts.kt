/*
 * Short messages shown over the app, in the application's context.
 */
package app.common

import android.content.Context
import android.widget.Toast

object Toasts {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    fun show(text: String, short: Boolean) {
        val context = context ?: return
        Toast.makeText(context, text, if (short) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
