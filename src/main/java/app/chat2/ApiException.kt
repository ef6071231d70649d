/*
 * An error answer from the chat server: its HTTP status and the server's error code.
 */
package app.chat2

open class ApiException(val statusCode: Int, val errorCode: String?, message: String?) : Exception(message)
