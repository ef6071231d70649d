/*
 * Drives a show and hide sequence over two animatables from flags and the current visibility
 * state. Showing snaps both values and clears loading at once. Hiding first brings animB to 1,
 * then waits, then fades animA to 0, and finally clears both loading and visibility.
 */
package app.editor

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class FadeSequenceJob(
    private val animateIn: Boolean,
    private val hidden: Boolean,
    private val animA: Animatable<Float, AnimationVector1D>,
    private val animB: Animatable<Float, AnimationVector1D>,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val visibleState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when {
            animateIn || hidden -> {
                // jump straight to the shown state
                visibleState.value = true
                loadingState.value = false
                animA.snapTo(1f)
                animB.snapTo(0.6f)
            }

            // Neither branch runs when flagA is set or the view is already hidden, so state and
            // animations are left as they are.
            flagA -> return
            !visibleState.value -> return
            else -> {
                loadingState.value = true
                if (flagB) {
                    animB.snapTo(1f)
                } else {
                    animB.animateTo(1f, spring(0.45f, 700f))
                }
                // animateTo suspends until it finishes, so this wait follows the spring's end: 250
                // ms after a snap, 350 ms after the spring.
                delay(if (flagB) 250L else 350L)
                animA.animateTo(0f, tween(250, easing = LinearEasing))
                loadingState.value = false
                visibleState.value = false
            }
        }
    }
}
