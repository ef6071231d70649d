/*
 * The chat input's mentions: whether "@所有人" is in the text, the members mentioned, where the
 * cursor goes after a whole mention was removed (null: where the user left it), where the mention
 * being typed starts, and whether the member picker is open.
 */
package app.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.members.MentionMember

class MentionInputState {
    @JvmField
    val mentionAll: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val mentionedMembers: MutableState<List<MentionMember>> = mutableStateOf(emptyList())

    var selection: Int? by mutableStateOf(null)

    @JvmField
    var mentionAnchor = -1

    @JvmField
    val showMemberPicker: MutableState<Boolean> = mutableStateOf(false)
}
