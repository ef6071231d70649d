/*
 * Composition locals of the media views: current is the Context they load files through.
 */
package app.media

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object MediaLocals {
    @JvmField
    val current: ProvidableCompositionLocal<Context?> = staticCompositionLocalOf { null }
}
