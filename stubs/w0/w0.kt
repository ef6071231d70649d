/*
 * Stand-in for Compose's Key equality, which the shrinker renamed into package w0.
 */
package w0

object a_2 {
    @JvmStatic
    fun a(key: Long, other: Long): Boolean = key == other
}
