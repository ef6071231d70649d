/*
 * Actions on the view model as a whole.
 */
@file:JvmName("AppViewModelActions")

package app.chat3

/**
 * Starts over: a new session, so that actions still on their way for the old one are refused, and
 * no conversation, mentions or notices shown.
 */
fun resetState(viewModel: AppViewModel) {
    AppViewModel.resetSession(viewModel, false, false, false, 7)
    viewModel.messages.value = emptyMap<String, Any>()
    viewModel.olderHistory.value = null
    viewModel.mentionState.mentionAll.value = false
    viewModel.mentionState.mentionedMembers.value = emptyList()
    viewModel.mentionState.showMemberPicker.value = false
    viewModel.mentionState.selection = null
    viewModel.notice.value = null
}
