/*
 * One user's payment password: the form, the payment state the server reports, and the offset
 * between the server's clock and this device's, which refresh keeps up to date. reload also
 * clears the form, and beginCountdown clears what was entered while entry is locked.
 */
package app.account

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import server.AppServer

class AccountRepository(val userId: String, val clock: () -> Long = System::currentTimeMillis) {
    val mutableState = MutableStateFlow(PaymentPasswordState())
    val state: StateFlow<PaymentPasswordState> get() = mutableState
    val requestId: String = UUID.randomUUID().toString()
    var clockOffset = 0L
        private set

    suspend fun runAction(action: suspend () -> Unit) = action()

    suspend fun refresh() {
        val answer = AppServer.shared.paymentState(userId)
        clockOffset = answer.second - clock()
        mutableState.update { it.copy(paymentState = answer.first) }
    }

    suspend fun reload() {
        refresh()
        mutableState.update { PaymentPasswordState(paymentState = it.paymentState) }
    }

    fun beginCountdown() {
        mutableState.update { it.copy(newPassword = "", confirmPassword = "", currentPassword = "") }
    }
}
