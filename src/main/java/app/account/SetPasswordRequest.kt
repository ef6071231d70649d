/*
 * A request to set the payment password; requestId lets the server apply it only once, and
 * currentPassword is null when no current password is given.
 */
package app.account

data class SetPasswordRequest(
    val newPassword: String,
    val confirmPassword: String,
    val requestId: String,
    val currentPassword: String?,
)
