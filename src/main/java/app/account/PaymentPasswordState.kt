/*
 * The payment-password form: what the user has entered, the payment state the server reports, and
 * the last error. PaymentState says whether a password is set, whether the current one may be
 * skipped, and until when (an ISO-8601 instant) entry is locked.
 */
package app.account

data class PaymentPasswordState(
    val newPassword: String = "",
    val confirmPassword: String = "",
    val currentPassword: String = "",
    val paymentState: PaymentState = PaymentState(),
    val errorMessage: String? = null,
)

data class PaymentState(
    val hasPassword: Boolean = false,
    val skipVerification: Boolean = false,
    val lockedUntil: String? = null,
)
