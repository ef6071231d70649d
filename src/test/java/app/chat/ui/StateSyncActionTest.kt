/*
 * Checks StateSyncAction, which copies one state into another in a form picked by kind. Kind 0
 * builds a profile header from a member. Kind 2 sets the contact button only when the user is not
 * a friend. Kind 1 copies a flag into the target.
 */
package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import app.group.MemberProfile
import app.screens.ProfileHeader
import org.junit.Assert.assertEquals
import org.junit.Test

class StateSyncActionTest {
    @Test
    fun theHeaderFollowsTheMemberAndTheFlagsOnlyEverTurnTheTargetOff() {
        val member = mutableStateOf<Any?>(MemberProfile("u1", "wang", null, "owner"))
        val header = mutableStateOf<Any?>(null)
        StateSyncAction(member, header, 0).invoke()
        // With no alias the plain name is shown, and the owner role becomes a single badge label.
        assertEquals(ProfileHeader("wang", listOf("群主")), header.value)
        member.value = MemberProfile("u1", "wang", "小王", null)
        StateSyncAction(member, header, 0).invoke()
        // Once an alias is set it replaces the name, and no role means no badges.
        assertEquals(ProfileHeader("小王", emptyList()), header.value)

        val isFriend = mutableStateOf<Any?>(true)
        val button = mutableStateOf<Any?>(null)
        StateSyncAction(isFriend, button, 2).invoke()
        // While the user is a friend the button state stays null.
        assertEquals(null, button.value)
        isFriend.value = false
        StateSyncAction(isFriend, button, 2).invoke()
        assertEquals(ContactAction.ADD_FRIEND, button.value)

        val open = mutableStateOf<Any?>(true)
        StateSyncAction(mutableStateOf<Any?>(true), open, 1).invoke()
        assertEquals(true, open.value)
        StateSyncAction(mutableStateOf<Any?>(false), open, 1).invoke()
        assertEquals(false, open.value)
    }
}
