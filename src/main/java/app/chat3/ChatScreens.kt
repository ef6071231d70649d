/*
 * The group chat screen and the sections of the group info page. The chat screen shows the
 * group's name (a tap opens its info page through onOpenInfo), the messages the view model shows
 * for the group, and the input with its send button. The info page's sections are the group's name
 * and announcement, each row telling onEdit which of them was tapped ("name" or "announcement"),
 * and its members, each row telling onMemberClick whose it is.
 */
@file:JvmName("ChatScreens")

package app.chat3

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
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat2.PageItem
import app.group.GroupDetails
import app.group.GroupModel
import app.group.PageInfo
import app.media.GroupChatState

@Composable
fun GroupChatScreen(viewModel: AppViewModel, state: GroupChatState, details: GroupDetails, onOpenInfo: (String) -> Unit) {
    val shown by viewModel.messages.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val messages = (shown as Map<String, List<PageItem>>)[details.id].orEmpty()
    Column(Modifier.fillMaxSize()) {
        SectionRow(details.title) { onOpenInfo(details.id) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(messages, key = { it.id }) { message ->
                Text("${message.senderId}：${if (message.recalled) "[消息已撤回]" else message.text}", Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
            }
        }
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(state.input.value, { state.input.value = it }, Modifier.weight(1f))
            Button(
                onClick = {
                    viewModel.sendMessage(PageInfo(details.id, true, details.id, null, details.title, null, details.muted, details.pinned), state.input.value)
                    state.input.value = ""
                },
                modifier = Modifier.width(80.dp),
                enabled = state.input.value.isNotBlank(),
            ) { Text("发送") }
        }
    }
}

@Composable
fun GroupInfoSection(model: GroupModel, onEdit: (String) -> Unit) {
    Column {
        SectionRow("群名称  ${model.name}") { onEdit("name") }
        SectionRow("群公告  ${model.announcement.ifBlank { "未设置" }}") { onEdit("announcement") }
    }
}

@Composable
fun GroupMembersSection(model: GroupModel, onMemberClick: (String) -> Unit) {
    Column {
        Text("群成员（${model.members.size}）", Modifier.padding(16.dp))
        for (member in model.members) SectionRow(member) { onMemberClick(member) }
    }
}

@Composable
private fun SectionRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}
