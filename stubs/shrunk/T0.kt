/*
 * Stand-in for Compose's text field value, which the shrinker renamed into package T0: the text and
 * the cursor offset.
 */
package T0

class A_2(@JvmField val a: N0.f_2, @JvmField val cursor: Long = 0L)
