/*
 * Stand-in for the media player's older-device audio listener, which the shrinker renamed into
 * package P3; it holds its id.
 */
package P3

class e_2(@JvmField val id: Int)
