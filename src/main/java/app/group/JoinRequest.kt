/*
 * A user's request to join a group.
 */
package app.group

data class JoinRequest(val groupId: String, val userId: String)
