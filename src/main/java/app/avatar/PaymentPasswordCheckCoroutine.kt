/*
 * Validates the payment password fields in the repository state. When they pass, it runs a
 * SetPasswordAction with a request built from them; otherwise it writes an error message into the
 * mutable state. It then re-reads the state and calls onSuccess only when there is no error, a
 * password exists and verification is not skipped.
 */
package app.avatar

import app.account.AccountRepository
import app.account.SetPasswordAction
import app.account.SetPasswordRequest
import java.util.regex.Pattern

suspend fun paymentPasswordCheckCoroutine(
    repository: AccountRepository,
    onSuccess: () -> Unit,
) {
    val state = repository.state.value
    val newPassword = state.newPassword
    // matches() must cover the whole string, so "123456" passes while "1234567" and "12a456" fail.
    val checkPattern = Pattern.compile("[0-9]{6}")

    // Both entries must be the same six digits; changing an existing password also needs the current one.
    if (checkPattern.matcher(newPassword).matches() &&
        newPassword == state.confirmPassword &&
        (!state.paymentState.hasPassword || state.paymentState.skipVerification ||
            Pattern.compile("[0-9]{6}").matcher(state.currentPassword).matches())) {
        val oldVerify = state.currentPassword
        // An empty current-password entry is sent as null rather than as an empty string.
        val recoveryHint = oldVerify.takeIf { it.isNotEmpty() }
        val request = SetPasswordRequest(newPassword, state.confirmPassword, repository.requestId, recoveryHint)
        repository.runAction(SetPasswordAction(repository, request, null))
    } else {
        // Only the error message changes; the other entered fields are kept from the state read at
        // the start.
        repository.mutableState.value =
            state.copy(errorMessage = "请输入两次一致的六位数字；修改时还需当前支付密码")
    }
    // The state is read again after the action, so the check sees any change made during this call
    // rather than the earlier snapshot.
    val latest = repository.state.value
    if (latest.errorMessage == null &&
        latest.paymentState.hasPassword &&
        !latest.paymentState.skipVerification) {
        onSuccess()
    }
}
