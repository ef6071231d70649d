/*
 * A value bound to a second one under a kind: a call's signaling flag with the state it is
 * allowed under, or the sync repository with the conversations.
 */
package app.chat.ui

class BoundLambda(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?)
