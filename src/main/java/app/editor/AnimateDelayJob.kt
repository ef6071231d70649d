/*
 * Pointer input body that installs drag start and move handlers, each built from the same timing
 * values, state and one shared long counter.
 */
package app.editor

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

private class AnimateDelayJob(
    private val delayMs: Long,
    private val count: Int,
    private val intervalMs: Long,
    private val state: MutableState<Boolean>,
) : suspend PointerInputScope.() -> Unit {
    override suspend operator fun invoke(scope: PointerInputScope) {
        // shared between the start and drag handlers
        val tracker = Ref.LongRef()
        tracker.element = 0L
        scope.detectDragGestures(
            onDragStart = DragStartHandler(count, delayMs, intervalMs, state, tracker),
            onDrag = DragMoveHandler(count, delayMs, intervalMs, state, tracker),
        )
    }
}
