/*
 * Sends a SetPasswordRequest to the server. Success leaves an empty form over the new payment
 * state; a refusal keeps the form and shows the server's reason.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import server.AppServer

class SetPasswordAction(
    private val repository: AccountRepository,
    private val request: SetPasswordRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        runCatching { AppServer.shared.setPaymentPassword(repository.userId, request) }
            .onSuccess { repository.mutableState.value = PaymentPasswordState(paymentState = it) }
            .onFailure { error ->
                repository.mutableState.update { it.copy(errorMessage = error.message ?: "支付密码设置失败，请重试") }
            }
    }
}
