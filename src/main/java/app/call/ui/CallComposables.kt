/*
 * The call screens' composables: the banner that leads back to a running call, and the call
 * panel.
 */
@file:JvmName("CallComposables")

package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
@JvmName("CallBanner")
fun CallBanner(callId: String, tint: Color, icon: ImageVector, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick).padding(12.dp)) {
        Icon(icon, contentDescription = null, tint = tint)
        Text("通话中 $callId", Modifier.padding(start = 8.dp), color = tint)
    }
}
