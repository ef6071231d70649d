/*
 * The chat screen's media files kept on the device: each media key's file, kept in dir, and the
 * keys being fetched now.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.transfer.UploadResult
import java.io.File

class MediaCache(@JvmField val dir: File) {
    @JvmField
    val entriesState: MutableState<Map<String, UploadResult>> = mutableStateOf(emptyMap())

    @JvmField
    val pendingKeys: MutableState<Set<String>> = mutableStateOf(emptySet())

    fun entries(): Map<String, UploadResult> = entriesState.value
}
