/*
 * A failure of the signed-in session, with the server's reason.
 */
package app.group

class SessionException(val code: ErrorCode, message: String? = null) : RuntimeException(message)

enum class ErrorCode { SESSION_REVOKED }
