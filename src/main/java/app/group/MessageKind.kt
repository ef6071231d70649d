/*
 * The kinds of chat message, as previews name them.
 */
package app.group

enum class MessageKind { TEXT, IMAGE, FILE, VIDEO, VOICE, RED_PACKET, LOCATION, CONTACT_CARD }
