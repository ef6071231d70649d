/*
 * The app's first screen: the signed-in account's chat list, and the conversation opened from it
 * with its messages and the input to send one. An opened conversation offers its older pages
 * while there are more, offers to recall the account's own messages, and syncs the states of the
 * messages shown whenever they change; the latest notice shows at the bottom. The settings link
 * beside the title opens the account's settings groups, and the friends link its friends, each
 * with a chat to open and the friendship to end; a friend's chat opened there is the one shown.
 * conversationId, when given, opens that conversation first; modifier, when given, replaces the
 * full-screen one.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat2.PageItem
import app.chat3.AppViewModel
import app.chat3.ConnectionState
import app.chat3.OlderHistoryState
import app.chat.ui.FriendActionRunner
import app.group.FriendItem
import app.group.PageInfo
import app.settings.DataUsageMenuLambda
import app.settings.NotificationMenuLambda
import app.settings.ProfileMenuLambda
import app.settings.ProfileViewModel

/**
 * Shows one pane per composition, in this order: settings whenever open, then friends only while
 * no conversation resolves, then the chat list when none is open, and otherwise the conversation.
 * The notice line sits under whichever pane is shown.
 */
@Composable
fun AppScreen(viewModel: AppViewModel, modifier: Modifier?, conversationId: String?) {
    val pages by viewModel.home.pages.collectAsState()
    val connection by viewModel.connectionState.collectAsState()
    // The conversationId argument seeds openId only on the first composition, because remember has
    // no key, so a later argument does not reopen anything. A null openId shows the list.
    var openId by remember { mutableStateOf(conversationId) }
    var settingsOpen by remember { mutableStateOf(false) }
    var friendsOpen by remember { mutableStateOf(false) }
    // The older-history state does two jobs. The effect below keys on it to follow conversations
    // the view model opens, and the conversation pane reads it to decide whether the
    // older-messages row shows.
    val older by viewModel.olderHistory.collectAsState()
    val me by viewModel.currentUserId.collectAsState()
    // A conversation that the view model opens while the friends are shown is shown.
    LaunchedEffect(older) {
        // The effect reruns only when the older value changes. A null value, or any value while
        // the friends pane is closed, changes nothing.
        val opening = older as OlderHistoryState?
        if (opening != null && friendsOpen) {
            // Because friendsOpen is cleared too, leaving this conversation returns to the chat
            // list rather than to the friends pane.
            openId = opening.conversationId
            friendsOpen = false
        }
    }
    // A direct chat without messages yet has no row in the list; its title is the other user.
    val open = pages.firstOrNull { it.id == openId } ?: openId?.takeIf { it.startsWith("single:") }?.let { id ->
        val peer = id.removePrefix("single:").split(":").firstOrNull { it != me } ?: me.toString()
        // Suppose the id is single:a:b and me is a: the peer is then b. For single:a:a the peer
        // falls back to me itself. The peer is passed twice to the row built here. An openId
        // without the prefix that matches no row makes open null, so the list shows while openId
        // stays set.
        PageInfo(id, false, null, peer, peer, null, false, false)
    }
    Surface(modifier ?: Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (settingsOpen) {
                // Every pane takes weight 1, so the notice line below keeps its own height. Each
                // back callback clears only its own flag.
                Settings(viewModel, me, Modifier.weight(1f)) { settingsOpen = false }
            } else if (friendsOpen && open == null) {
                Friends(viewModel, me, Modifier.weight(1f)) { friendsOpen = false }
            } else if (open == null) {
                Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // The title gets its suffix for every connection state other than CONNECTED.
                    Text(if (connection == ConnectionState.CONNECTED) "聊天" else "聊天（未连接）", Modifier.weight(1f))
                    // refresh(true) runs on every entry to the friends pane, not only the first.
                    Text("好友", Modifier.clickable { friendsOpen = true; viewModel.refresh(true) }.padding(end = 16.dp))
                    Text("设置", Modifier.clickable { settingsOpen = true })
                }
                LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                    // Rows are keyed by page id, so ids have to be unique within pages.
                    items(pages, key = { it.id }) { page ->
                        Column(Modifier.fillMaxWidth().clickable { openId = page.id; viewModel.openConversation(page.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(page.title)
                            // A null subtitle leaves out the second line.
                            page.subtitle?.let { Text(it) }
                        }
                    }
                }
            } else {
                // Going back only clears openId. It does not tell the view model, and it does not
                // restore the conversationId argument.
                Conversation(viewModel, open, older, me, Modifier.weight(1f)) { openId = null }
            }
            // The notice is rendered through toString, so any non-null value shows under every
            // pane.
            val notice by viewModel.notice.collectAsState()
            notice?.let { Text(it.toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) }
        }
    }
}

/**
 * Messages come from a map keyed by conversation id, and an id missing from the map shows an empty
 * list.
 */
@Composable
private fun Conversation(viewModel: AppViewModel, page: PageInfo, older: Any?, me: Any?, modifier: Modifier, onBack: () -> Unit) {
    val shown by viewModel.messages.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val messages = (shown as Map<String, List<PageItem>>)[page.id].orEmpty()
    // The draft is keyed on page.id, so switching conversations starts with an empty input instead
    // of carrying text over.
    var input by remember(page.id) { mutableStateOf("") }
    // Syncing reruns only when the conversation or its message count changes. An edit that keeps
    // the count, such as a recall, does not trigger a sync by itself.
    LaunchedEffect(page.id, messages.size) { viewModel.syncMessages(page.id) }
    Column(modifier.fillMaxWidth()) {
        Text("‹ ${page.title}", Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 12.dp))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // The older-messages row needs three things: the history state belongs to this
            // conversation, more can be loaded, and no load is running. The row therefore hides
            // while a load is in flight.
            if ((older as OlderHistoryState?)?.let { it.conversationId == page.id && it.canLoad && !it.loading } == true) {
                item { Text("更早的消息", Modifier.fillMaxWidth().clickable { viewModel.loadOlderHistory() }.padding(horizontal = 16.dp, vertical = 6.dp)) }
            }
            items(messages, key = { it.id }) { message ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // A recalled message keeps its sender prefix but shows a placeholder in place
                    // of its text.
                    Text("${message.senderId}：${if (message.recalled) "[消息已撤回]" else message.text}", Modifier.weight(1f))
                    // The recall action is offered only on the account's own messages that are not
                    // yet recalled. senderId is compared with me by equals.
                    if (message.senderId == me && !message.recalled) {
                        Text("撤回", Modifier.clickable { viewModel.recall(message.id) })
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(input, { input = it }, Modifier.weight(1f))
            // The whole page is passed to sendMessage, and then the input is cleared. While the
            // input is blank the button is disabled, so whitespace-only text is never sent from
            // here.
            Button(
                onClick = {
                    viewModel.sendMessage(page, input)
                    input = ""
                },
                modifier = Modifier.width(80.dp),
                enabled = input.isNotBlank(),
            ) { Text("发送") }
        }
    }
}

/**
 * The ProfileViewModel is remembered per userId, so a different signed-in user gets a fresh one.
 * Its state value is read directly on each composition.
 */
@Composable
private fun Settings(viewModel: AppViewModel, userId: Any?, modifier: Modifier, onBack: () -> Unit) {
    val profile = remember(userId) { ProfileViewModel(viewModel.api, userId.toString()) }
    val settings = profile.state.value.settings
    Column(modifier.fillMaxWidth()) {
        Text("‹ 设置", Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 12.dp))
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The two notification menus need loaded settings and are left out while settings is
            // null. The other menus show regardless.
            if (settings != null) {
                NotificationMenuLambda(settings, profile, profile.state, 0).invoke(this, currentComposer, 0)
                NotificationMenuLambda(settings, profile, profile.state, 1).invoke(this, currentComposer, 0)
            }
            DataUsageMenuLambda(profile.state, profile).invoke(this, currentComposer, 0)
            DataUsageMenuLambda(profile, profile.state).invoke(this, currentComposer, 0)
            // Draws seven profile menu groups in order, indexes 0 through 6 inclusive.
            for (group in 0..6) ProfileMenuLambda(profile, group).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Each friend is listed by its string form. The cast only requires a List, so any element type is
 * accepted.
 */
@Composable
private fun Friends(viewModel: AppViewModel, me: Any?, modifier: Modifier, onBack: () -> Unit) {
    val friends by viewModel.friends.collectAsState()
    Column(modifier.fillMaxWidth()) {
        Text("‹ 好友", Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 12.dp))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // Keys are the strings themselves, so two friends with the same string form cannot
            // both be listed.
            items((friends as List<*>).map { it.toString() }, key = { it }) { friend ->
                val item = FriendItem(friend, me.toString(), friend, "", null, null)
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(friend, Modifier.weight(1f))
                    // Each tap builds a new FriendActionRunner for this row's item. The two
                    // actions differ only in the index passed, 0 or 1.
                    Text("发消息", Modifier.clickable { FriendActionRunner(viewModel, item, 0).invoke() }.padding(end = 16.dp))
                    Text("删除", Modifier.clickable { FriendActionRunner(viewModel, item, 1).invoke() })
                }
            }
        }
    }
}
