/*
 * The signed-in account a call runs under.
 */
package app.voice

data class CallAccount(@JvmField val id: String)
