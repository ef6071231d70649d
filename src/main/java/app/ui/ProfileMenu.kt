/*
 * The composables that ProfileMenuItems draws: a menu row with its icon, title and optional
 * second line, the divider between rows, and the load-more icon.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A tappable menu row; a danger row is red, a disabled one grey, and trailing shows at its end. */
@Composable
fun MenuItem(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    danger: Boolean = false,
    trailing: String? = null,
    showArrow: Boolean = false,
) {
    val color = when {
        !enabled -> Color.Gray
        danger -> Color(0xFFD32F2F)
        else -> Color.Unspecified
    }
    Row(
        Modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = if (color == Color.Unspecified) Color.Black else color)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(title, color = color)
            if (subtitle != null) Text(subtitle, color = Color.Gray, fontSize = 12.sp)
        }
        if (trailing != null) Text(trailing, color = Color.Gray)
        if (showArrow) Text("›", color = Color.Gray)
    }
}

@Composable
fun MenuDivider() {
    HorizontalDivider(Modifier.padding(start = 16.dp))
}

/** A solid downward triangle. */
val LoadMoreIcon: ImageVector = ImageVector.Builder("LoadMore", 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.Black)) { moveTo(5f, 8f); lineTo(19f, 8f); lineTo(12f, 17f); close() }
    .build()
