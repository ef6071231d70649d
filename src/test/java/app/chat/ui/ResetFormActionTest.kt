/*
 * Checks ResetFormAction on four shared form states and a view model with no client. Kind 0 backs
 * out of the form. It first drops a pending message edit along with its draft and mentions, and
 * only when no edit is pending does it turn the last two states off. Kinds 1 and 2 open a fresh
 * deposit or withdrawal form and forget the last wallet order.
 */
package app.chat.ui

import app.chat3.viewModelWith
import androidx.compose.runtime.mutableStateOf
import app.chat3.AppViewModel
import app.chat3.OwnedChatDraft
import app.members.MentionMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResetFormActionTest {
    private val model = viewModelWith(null)
    private val mode = mutableStateOf<Any?>(null)
    private val text = mutableStateOf<Any?>("改过的")
    private val amount = mutableStateOf<Any?>(true)
    private val enabled = mutableStateOf<Any?>(true)

    private fun run(kind: Int) = ResetFormAction(model, mode, text, amount, enabled, kind).invoke()

    @Test
    fun backingOutDropsAnEditAndItsDraftOrElseClosesTheForm() {
        mode.value = PendingEdit("m1", "原来的")
        model.draft.value = OwnedChatDraft("改过的", "a1", "c1")
        model.mentionState.mentionedMembers.value = listOf(MentionMember("u1", "Tom"))
        // An edit is pending, so only the edit is undone and the amount state stays true.
        run(0)
        assertNull(mode.value)
        assertNull(text.value)
        assertNull(model.draft.value)
        assertEquals(emptyList<MentionMember>(), model.mentionState.mentionedMembers.value)
        assertEquals(true, amount.value)
        // With no edit left, the same kind now sets the last two states to false.
        run(0)
        assertEquals(false, amount.value)
        assertEquals(false, enabled.value)
    }

    @Test
    fun aDepositOrWithdrawalFormStartsEmptyWithoutTheLastOrder() {
        model.walletOrder = "order-1"
        model.walletOrderState.value = "order-1"
        run(1)
        assertEquals(listOf<Any?>("deposit", "", "", true), listOf(mode.value, text.value, amount.value, enabled.value))
        assertNull(model.walletOrder)
        assertNull(model.walletOrderState.value)
        run(2)
        assertEquals("withdrawal", mode.value)
    }
}
