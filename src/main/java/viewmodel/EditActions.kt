/*
 * Editing in the chat input: giving up an edit drops the draft it wrote into the input.
 */
@file:JvmName("EditActions")

package viewmodel

import app.chat3.AppViewModel

fun discardDraft(viewModel: AppViewModel) {
    viewModel.draft.value = null
}
