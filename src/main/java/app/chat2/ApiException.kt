/*
 * An error answer from the chat server: its HTTP status and the server's error code.
 */
package app.chat2

open class ApiException(val statusCode: Int, val errorCode: String?, message: String?) : RuntimeException(message) {
    /** Server errors, timeouts and rate limits are worth another try. */
    fun isRetryable(): Boolean = statusCode >= 500 || statusCode == 408 || statusCode == 429
}
