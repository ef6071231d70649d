/*
 * A row button of the chat and settings panels: its icon, a title and an optional second line.
 * A disabled button is greyed and takes no taps.
 */
package app.chat3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ActionButton(title: String, detail: String? = null, icon: @Composable () -> Unit, enabled: Boolean = true, onClick: () -> Unit) {
    val color = if (enabled) Color.Unspecified else Color.Gray
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, color = color)
            if (detail != null) Text(detail, color = color, fontSize = 12.sp)
        }
    }
}
