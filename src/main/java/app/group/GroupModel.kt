/*
 * A group as its info page shows it: its id, name, announcement and the ids of its members.
 */
package app.group

data class GroupModel(val id: String, val name: String, val announcement: String, val members: List<String>)
