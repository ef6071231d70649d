/*
 * Rows of the profile and settings menus: a link to another page, and a setting's switch, which
 * takes no taps while a change is being saved.
 */
@file:JvmName("ProfileMenuRows")

package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Both rows are 56dp tall, span the full width and put the title in the space left over. The
 * switch row passes each flip to onChange and takes no taps while updating is true.
 */
@Composable
fun ProfileMenuSwitch(title: String, checked: Boolean, updating: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        // checked comes only from the caller, so the switch moves only when the caller's state
        // changes. Setting enabled to !updating greys it out and ignores taps.
        Switch(checked, onCheckedChange = onChange, enabled = !updating)
    }
}

@Composable
fun ProfileMenuLink(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so taps anywhere on the row, padding included, call onClick.
    Row(
        Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the title take the space the arrow leaves, which pushes the arrow to
        // the right edge.
        Text(title, Modifier.weight(1f))
        Text("›", color = Color.Gray)
    }
}
