/*
 * A group member's profile as the member page shows it: the user, the name the member chose in
 * the group (null when none), and the member's role there, if any.
 */
package app.group

data class MemberProfile(
    val userId: String,
    @JvmField val username: String,
    @JvmField val displayName: String?,
    val role: String?,
)
