/*
 * The server has no content to give for the request right now.
 */
package app.content

class ContentUnavailableException(message: String? = null) : RuntimeException(message)
