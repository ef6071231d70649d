/*
 * Stand-ins for Compose's annotated string and text range check, which the shrinker renamed into
 * package N0.
 */
package N0

/** Text without styles; the second and third arguments are the unused span list and its mask. */
class f_2(@JvmField val a: String, spans: Any?, mask: Int)

object H_2 {
    /** Whether a packed (start, end) range is collapsed to a cursor. */
    @JvmStatic
    fun b(range: Long): Boolean = (range ushr 32) == (range and 0xffffffffL)
}
