/*
 * An HTTP error status from the server.
 */
package app.chat2

class HttpException(val code: Int, message: String? = null) : RuntimeException(message)
