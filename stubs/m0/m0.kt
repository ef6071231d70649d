/*
 * Stand-ins for the media player's loader pieces, which the shrinker renamed into package m0 and
 * merged into app.core.wrapper.ServiceWrapper; the media player is not served. A factory hands
 * out a loader that wraps one held source.
 */
package m0

interface K

class L

class H_2(@JvmField val source: L) : K

interface T_2 {
    fun s(offset: Long, uri: Z0.k_2, b: Z0.b_2): K
}
