/*
 * Stand-in for Compose's Key(nativeKeyCode), which the shrinker renamed into package p1. The key is
 * the Android key code.
 */
package p1

object f_2 {
    @JvmStatic
    fun a(keyCode: Int): Long = keyCode.toLong()
}
