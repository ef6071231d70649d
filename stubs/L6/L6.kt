/*
 * Stand-in for the screen view that the shrinker renamed into package L6; the presenter drives it.
 */
package L6

open class X_2
