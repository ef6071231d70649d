/*
 * Logging in: the view model's session starts at the server's login time, the account's chat list
 * and friends are loaded, and its status is polled every POLL_INTERVAL_MS for as long as that
 * session is the view model's current one.
 */
@file:JvmName("AccountSession")

package app.chat3

import androidx.lifecycle.viewModelScope
import app.account.FeatureAccount
import app.chat2.ChatClient
import app.util.load
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val POLL_INTERVAL_MS = 30_000L

fun login(viewModel: AppViewModel) {
    val client = viewModel.api as? ChatClient ?: return
    viewModel.viewModelScope.launch {
        client.login()
            .onSuccess { startTime ->
                AppViewModel.resetSession(viewModel, false, false, false, 7)
                viewModel.account = client.account
                viewModel.currentUserId.value = client.account.accountId
                viewModel.loginTime = startTime
                viewModel.connectionState.value = ConnectionState.CONNECTED
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> load(viewModel, continuation, client.account.accountId) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.showError(e)
                }
                pollAccountStatus(viewModel, client.account, startTime)
            }
            .onFailure { viewModel.showError(it) }
    }
}

private suspend fun pollAccountStatus(viewModel: AppViewModel, account: FeatureAccount, startTime: Long) {
    val current = PollAccountStatus(viewModel, account, startTime)
    while (current.invoke() as Boolean) {
        try {
            suspendCoroutineUninterceptedOrReturn { continuation ->
                AccountStatusChecks.checkAccount(viewModel, current, account, startTime, continuation)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A check that failed is made again at the next poll.
        }
        delay(POLL_INTERVAL_MS)
    }
}
