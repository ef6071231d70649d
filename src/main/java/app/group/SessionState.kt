/*
 * The login session that push keys and session events are checked against: the key in force and
 * the last event accepted.
 */
package app.group

data class SessionState(val currentKey: SessionKey?, val lastEvent: SessionEvent?)

data class SessionKey(val generation: Long, val code: String)

data class SessionEvent(val generation: Long, val code: String, val sequence: Long)
