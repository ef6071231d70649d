/*
 * A button of the call and chat panels: an icon with its label under it, and an optional second
 * line. A disabled button is greyed and takes no taps.
 */
@file:JvmName("IconButtons")

package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun IconButton(icon: ImageVector, label: String, detail: String? = null, enabled: Boolean = true, onClick: () -> Unit) {
    val color = if (enabled) LocalContentColor.current else Color.Gray
    Column(
        Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = label, tint = color)
        Text(label, color = color)
        if (detail != null) Text(detail, color = color, fontSize = 12.sp)
    }
}
