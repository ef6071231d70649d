package app.chat3

import app.account.FeatureAccount
import app.chat2.ChatApi
import app.chat2.ChatClient

/** A view model with api and none of the factory's other collaborators. */
fun viewModelWith(api: ChatApi?) = AppViewModel(
    api, null, null, null, null, "test", null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
)

/** The client of userId against the server stand-in. */
fun clientOf(userId: String) = ChatClient(FeatureAccount(userId, "prod", "token"), null) { true }
