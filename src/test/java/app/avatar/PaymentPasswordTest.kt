/*
 * Tests the payment password rules against the shared AppServer. A new password must be six digits
 * entered twice alike, and a change needs the current one. Repeated wrong current passwords lock
 * entry behind a countdown. submit refreshes a new AccountRepository, fills the three fields, runs
 * the check and counts each confirmation.
 */
package app.avatar

import app.account.AccountRepository
import app.account.PaymentPasswordState
import app.account.PaymentState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer

class PaymentPasswordTest {
    private var confirmed = 0

    private fun submit(userId: String, new: String, confirm: String = new, current: String = ""): AccountRepository = runBlocking {
        val repository = AccountRepository(userId)
        repository.refresh()
        repository.mutableState.value = repository.state.value.copy(newPassword = new, confirmPassword = confirm, currentPassword = current)
        // The callback runs only when a password is accepted, so confirmed counts successes.
        paymentPasswordCheckCoroutine(repository) { confirmed++ }
        repository
    }

    @Test
    fun aPasswordIsSixDigitsTwiceAndAChangeNeedsTheCurrentOne() {
        AppServer.shared.register("w1")
        val rule = "请输入两次一致的六位数字；修改时还需当前支付密码"
        assertEquals(rule, submit("w1", "12345a").state.value.errorMessage)
        assertEquals(rule, submit("w1", "123456", "123457").state.value.errorMessage)
        assertEquals(0, confirmed)
        assertEquals(PaymentPasswordState(paymentState = PaymentState(hasPassword = true)), submit("w1", "123456").state.value)
        assertEquals(1, confirmed)
        // Once a password exists, setting a new one without the current password fails with the
        // rule message.
        assertEquals(rule, submit("w1", "111111").state.value.errorMessage)
        assertNull(submit("w1", "654321", current = "123456").state.value.errorMessage)
        assertEquals(2, confirmed)
    }

    @Test
    fun wrongCurrentPasswordsLockEntryAndTheCountdownShowsTheTimeLeft() = runBlocking {
        AppServer.shared.register("w2")
        submit("w2", "123456")
        // Two wrong current passwords fail, and the third fails as well and locks entry.
        repeat(2) { assertEquals("当前支付密码不正确", submit("w2", "654321", current = "000000").state.value.errorMessage) }
        val locked = submit("w2", "654321", current = "000000")
        assertEquals("当前支付密码不正确", locked.state.value.errorMessage)
        val ticks = mutableListOf<Long>()
        // Started undispatched, the ticker runs up to its first suspension, so exactly one tick
        // arrives before cancel. That tick lies between 890 and 900.
        val countdown = launch(start = CoroutineStart.UNDISPATCHED) { countdownTicker(locked) { ticks += it } }
        countdown.cancel()
        assertTrue(ticks.single() in 890L..900L)
        assertEquals("", locked.state.value.newPassword)
        // While locked, even the correct current password is refused. The lock has also cleared
        // the typed new password.
        assertEquals("支付密码已锁定，请稍后再试", submit("w2", "654321", current = "123456").state.value.errorMessage)
    }
}
