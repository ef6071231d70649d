/*
 * Stand-ins for the media player's data spec and format, which the shrinker renamed into package Z0.
 */
package Z0

class k_2

class b_2
