/*
 * Carries a media lease's checkpoint in a coroutine context; NotificationHelper.runLeaseCheckpoint
 * runs it.
 */
package app.group

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MediaLeaseContext(val checkpoint: (() -> Unit)?) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<MediaLeaseContext>
}
