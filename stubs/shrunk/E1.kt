/*
 * Stand-in for the media player's platform-version holder, which the shrinker renamed into package
 * E1; it is not served.
 */
package E1

import android.os.Build

object I_2 {
    @JvmField
    val a: Int = Build.VERSION.SDK_INT
}
