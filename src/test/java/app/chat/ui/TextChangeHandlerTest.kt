/*
 * Checks TextChangeHandler, which receives each new text of an input and compares it with the
 * current text state to update the model's mention state. One view model and one text state are
 * shared across a test's steps. The kind picks the handler: 0 for the chat input, 1 for an input
 * that records typing, and 2 and 3 for profile form fields. The page state tells the chat handler
 * whether the conversation is a group.
 */
package app.chat.ui

import app.chat3.viewModelWith
import androidx.compose.runtime.mutableStateOf
import app.chat3.AppViewModel
import app.chat3.ProfileForm
import app.group.PageInfo
import app.members.MentionMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TextChangeHandlerTest {
    private val model = viewModelWith(null)
    private val mentions = model.mentionState
    private val text = mutableStateOf("")

    /**
     * Wraps the conversation in a group or direct page for c1 and runs the chat-input handler on
     * the new text.
     */
    private fun type(newText: String, group: Boolean = true) {
        val page = mutableStateOf<Any?>(PageInfo("c1", group, "g1", null, "群", null, false, false))
        TextChangeHandler(text, model, page, 0).invoke(newText)
    }

    @Test
    fun typingAtInAGroupOpensTheMemberPickerButNotInADirectChat() {
        text.value = "hi "
        // Typing an at sign, here the full-width one, in a direct chat leaves the picker closed.
        type("hi ＠", group = false)
        assertFalse(mentions.showMemberPicker.value)
        text.value = "hi "
        type("hi @")
        assertTrue(mentions.showMemberPicker.value)
        // The anchor is the text length just after the at sign, 4 for "hi @".
        assertEquals(4, mentions.mentionAnchor)
        assertEquals("hi @", text.value)
    }

    @Test
    fun deletingTheSpaceAfterAMentionRemovesTheWholeMention() {
        mentions.mentionedMembers.value = listOf(MentionMember("u1", "Tom"))
        text.value = "@Tom x"
        // Removing the space after @Tom deletes the whole mention text and its member, leaving the
        // cursor at 0.
        type("@Tomx")
        assertEquals("x", text.value)
        assertEquals(0, mentions.selection)
        assertEquals(emptyList<MentionMember>(), mentions.mentionedMembers.value)
        mentions.mentionAll.value = true
        text.value = "@所有人 @所有人 ok"
        // With two all-member mentions, deleting the space after the second removes only that one.
        // The flag stays on until the last mention is gone.
        type("@所有人 @所有人ok")
        assertEquals("@所有人 ok", text.value)
        assertTrue(mentions.mentionAll.value)
        type("@所有人ok")
        assertEquals("ok", text.value)
        assertFalse(mentions.mentionAll.value)
        // Deleting any other character is a plain edit.
        text.value = "abc"
        type("ab")
        assertEquals("ab", text.value)
        // A plain edit sets no selection.
        assertNull(mentions.selection)
    }

    @Test
    fun theInputNotesTypingOnlyInAConversationAndProfileFieldsGoIntoTheForm() {
        // With no conversation id, no typing time is recorded.
        TextChangeHandler(text, model, mutableStateOf<String?>(null), 1).invoke("a")
        assertNull(model.lastTypedAt.value)
        TextChangeHandler(text, model, mutableStateOf<String?>("c1"), 1).invoke("ab")
        assertEquals("ab", text.value)
        assertTrue(model.lastTypedAt.value != null)
        val form = mutableStateOf<ProfileForm?>(ProfileForm("张三", "", "z3", "北京"))
        // Kind 3 writes the new text into the form's second field and mirrors it into the text
        // state.
        TextChangeHandler(model, text, form, 3).invoke("你好")
        assertEquals(ProfileForm("张三", "你好", "z3", "北京"), form.value)
        assertEquals("你好", text.value)
        val none = mutableStateOf<ProfileForm?>(null)
        // With no form loaded, kind 2 changes nothing, not even the text.
        TextChangeHandler(model, text, none, 2).invoke("李四")
        assertNull(none.value)
        assertEquals("你好", text.value)
    }
}
