/*
 * What a countdown says to accessibility services: the time to the next step and the time passed.
 */
package app.components

class CountdownSemantics(@JvmField val timeToNext: String, @JvmField val elapsed: String)
