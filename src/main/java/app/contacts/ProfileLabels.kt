/*
 * The labels a member's profile page shows under the name: the member's role in the group.
 */
package app.contacts

import app.group.MemberProfile

object ProfileLabels {
    @JvmStatic
    fun of(member: MemberProfile): List<String> = when (member.role) {
        "owner" -> listOf("群主")
        "admin" -> listOf("管理员")
        else -> emptyList()
    }
}
