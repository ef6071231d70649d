/*
 * A change to the user's profile, to be saved on the server.
 */
package app.model

data class SyncRequest(val nickname: String, val signature: String)
