/*
 * Checks two ChatCallback forms chosen by kind. Kind 0 is a disposable effect that, while active,
 * keeps a float state at a fraction of a view's height plus its on-screen origin. Kind 1 maps a
 * ProgressItem to a new status and label, with its progress limited to 0..1.
 */
package app.chat.ui2

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableFloatStateOf
import chat.ProgressItem
import chat.ProgressStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatCallbackTest {
    @Test
    fun theAnchorFollowsItsViewUntilTheEffectEnds() {
        // The view is not on a screen, so its origin there is 0 and the position is half its height.
        val view = View(RuntimeEnvironment.getApplication()).apply { layout(0, 100, 200, 140) }
        val position = mutableFloatStateOf(0f)
        // Invoking the effect writes the first position at once and returns the result whose
        // dispose stops further updates.
        val effect = ChatCallback(0.5f, 0, view, position).invoke(DisposableEffectScope()) as DisposableEffectResult
        // The view is 40 px tall, so a fraction of 0.5 gives 20.
        assertEquals(20f, position.floatValue)
        view.layout(0, 300, 200, 400)
        // Laying the view out again at 100 px tall updates the value to 50 without invoking the
        // effect again.
        assertEquals(50f, position.floatValue)
        effect.dispose()
        view.layout(0, 10, 200, 20)
        // After dispose, further layouts leave the value unchanged.
        assertEquals(50f, position.floatValue)
    }

    @Test
    fun aProgressUpdateKeepsTheShareBetweenNoneAndAll() {
        val item = ProgressItem(ProgressStatus.WAITING, 0f, "")
        // A progress of 1.4 is limited to 1, and below, -0.2 is raised to 0.
        assertEquals(ProgressItem(ProgressStatus.RUNNING, 1f, "上传中"), ChatCallback(1.4f, 1, ProgressStatus.RUNNING, "上传中").invoke(item))
        assertEquals(0f, (ChatCallback(-0.2f, 1, ProgressStatus.RUNNING, "上传中").invoke(item) as ProgressItem).progress)
    }
}
