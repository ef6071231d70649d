/*
 * Stand-in for the media player's API 28 audio listener, which the shrinker renamed into package
 * f3; it holds its id.
 */
package f3

class g_2(@JvmField val id: Int)
