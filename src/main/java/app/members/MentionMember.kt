/*
 * A group member mentioned in the chat input, shown there as "@nickname ".
 */
package app.members

data class MentionMember(val userId: String, @JvmField val nickname: String)
