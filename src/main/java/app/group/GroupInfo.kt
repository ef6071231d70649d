/*
 * A group as its screens show it: its id (null until the server gave it one) and its name.
 */
package app.group

data class GroupInfo(@JvmField val id: String?, @JvmField val name: String)
