/*
 * Why a send failed, and whether it is worth retrying.
 */
package app.group

data class SendFailure(val code: String, val retryable: Boolean)
