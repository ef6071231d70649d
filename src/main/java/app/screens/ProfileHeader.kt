/*
 * The head of a profile page: the name shown and the labels under it.
 */
package app.screens

data class ProfileHeader(val title: String, val labels: List<String>)
