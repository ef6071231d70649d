/*
 * Stand-in for the serializer key that the shrinker renamed into package J6.
 */
package J6

class r_2(@JvmField val name: String)
