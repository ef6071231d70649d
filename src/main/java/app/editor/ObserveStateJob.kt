/*
 * Pointer input body that routes drag start, move, end and cancel events to drag helpers that all
 * work on one drag state.
 */
package app.editor

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class ObserveStateJob(
    private val dragState: MutableState<Boolean>,
    private val items: MutableList<MediaItem>,
    private val targetState: MutableState<Boolean>,
) : suspend PointerInputScope.() -> Unit {
    override suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { offset -> scope.startDrag(offset, dragState) },
            onDragEnd = { finishDrag(items, dragState, targetState, false) },
            onDragCancel = { cancelDrag(dragState) },
            onDrag = { change, dragAmount -> scope.dragBy(change, dragAmount, dragState) },
        )
    }
}
