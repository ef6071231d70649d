/*
 * A user's profile as the server keeps it.
 */
package app.model

data class ContentResult(val userId: String, val nickname: String, val signature: String)
