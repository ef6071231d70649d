/*
 * What a member page's contact button offers.
 */
package app.chat.ui

enum class ContactAction { ADD_FRIEND }
