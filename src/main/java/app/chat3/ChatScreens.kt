/*
 * Sections of the group info page: the group's name and announcement, each row telling onEdit
 * which of them was tapped ("name" or "announcement"), and its members, each row telling
 * onMemberClick whose it is.
 */
@file:JvmName("ChatScreens")

package app.chat3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.group.GroupModel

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
