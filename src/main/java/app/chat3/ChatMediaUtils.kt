/*
 * Media and friend helpers of the chat screens.
 */
@file:JvmName("ChatMediaUtils")

package app.chat3

import app.group.FriendItem
import app.group.FriendRequest
import app.group.MediaSendCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The longest side a chat preview is shown at. */
const val MAX_PREVIEW_SIDE = 1280

/**
 * The size that width x height is shown at: unchanged when both sides fit MAX_PREVIEW_SIDE,
 * otherwise scaled down keeping its proportions so that the longer side is MAX_PREVIEW_SIDE.
 */
fun scaleToFit(width: Int, height: Int): Pair<Int, Int> {
    val longest = maxOf(width, height)
    if (longest <= MAX_PREVIEW_SIDE) return width to height
    val scale = MAX_PREVIEW_SIDE.toDouble() / longest
    return maxOf(1, Math.round(width * scale).toInt()) to maxOf(1, Math.round(height * scale).toInt())
}

/** Asks userId to be a friend, with a note saying who asks. */
fun requestFriend(viewModel: AppViewModel, userId: String) {
    val me = viewModel.currentUserId.value as String? ?: ""
    viewModel.viewModelScope.launch { MediaSendCoroutine(viewModel, userId, "我是 $me", {}, 4).invoke() }
}

/**
 * Sends request to the user it names, with its note; onSent runs once it went out. Bit 1 of mask
 * marks onSent as left out.
 */
fun inviteFriendDefault(viewModel: AppViewModel, request: FriendRequest, onSent: (() -> Unit)?, mask: Int) {
    val sent = if (mask and 2 != 0) null else onSent
    viewModel.viewModelScope.launch { MediaSendCoroutine(viewModel, request.name, request.note, { sent?.invoke() }, 4).invoke() }
}

/** Lets the friend's pending request through and reads the friends again; a failure is shown. */
fun acceptFriend(viewModel: AppViewModel, friend: FriendItem) {
    val peer = friend.resolveName(viewModel.currentUserId.value as String?)
    viewModel.viewModelScope.launch {
        try {
            viewModel.api.acceptFriendRequest(peer)
            viewModel.refresh(true)
        } catch (e: Exception) {
            viewModel.showError(e)
        }
    }
}

/** Fills the whole draw area with brush. */
fun fillWith(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush) =
    scope.drawRect(brush)
