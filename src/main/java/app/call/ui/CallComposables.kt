/*
 * The call screens' composables: the banner that leads back to a running call, and the call
 * panel with the call's state, the camera switch of a video call and the hang-up button.
 */
@file:JvmName("CallComposables")

package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.call.model.CallState
import app.call.model.CallStatus
import app.group.CameraManager
import app.group.MediaType

@Composable
@JvmName("CallBanner")
fun CallBanner(callId: String, tint: Color, icon: ImageVector, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp padding lies inside the tap area and the whole
    // row answers taps, not just the icon and text.
    Row(Modifier.clickable(onClick = onClick).padding(12.dp)) {
        // The icon has no content description, so the text beside it carries the meaning for
        // accessibility services.
        Icon(icon, contentDescription = null, tint = tint)
        // Only the call id varies this label; the colour, icon and tap action all come from the
        // caller.
        Text("通话中 $callId", Modifier.padding(start = 8.dp), color = tint)
    }
}

/** The running call: who, its state, the camera switch of a video call, and hanging up. */
@Composable
fun CallPanel(
    state: CallState,
    cameraManager: CameraManager,
    onCameraChange: (Boolean) -> Unit,
    onHangUp: () -> Unit,
    title: String,
    subtitle: String,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        Text(subtitle)
        Text(
            when (state.status) {
                CallStatus.JOINING -> "正在连接"
                CallStatus.CONNECTED -> "通话中"
                CallStatus.RECONNECTING -> "正在重新连接"
                CallStatus.INTERRUPTED -> "通话中断"
                CallStatus.DISCONNECTED -> "通话已结束"
                CallStatus.FAILED -> "通话失败"
                null -> ""
            },
        )
        Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The camera switch appears only for a video call on a device whose camera manager
            // reports itself available; otherwise the row holds just the hang-up button.
            if (state.mediaType == MediaType.VIDEO && cameraManager.available) {
                val cameraOn by state.cameraState.collectAsState()
                // A tap asks for the opposite of the collected value but changes nothing itself:
                // the label flips only once the caller updates cameraState.
                TextButton({ onCameraChange(!cameraOn) }) { Text(if (cameraOn) "关闭摄像头" else "打开摄像头") }
            }
            Button(onHangUp, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))) {
                Text("挂断", color = Color.White)
            }
        }
    }
}
