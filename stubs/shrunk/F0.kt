/*
 * Stand-ins for Compose's clipboard manager, which the shrinker renamed into package F0 with the
 * annotated string it takes; it puts the text on the system clipboard.
 */
package F0

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

interface h_2 {
    fun a(text: N0.f_2)
}

class p0_2(context: Context) : h_2 {
    private val clipboard = context.getSystemService(ClipboardManager::class.java)

    override fun a(text: N0.f_2) = clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.a))
}
