/*
 * The progress of an upload, as a fraction from 0 to 1, for whoever shows it: the coroutine that
 * uploads finds it in its context and reports to it after each part. progress holds the fraction
 * shown for each pending upload by its local id.
 */
package app.group

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

class UploadProgress(private val onProgress: (Float) -> Unit) : AbstractCoroutineContextElement(UploadProgress) {
    companion object Key : CoroutineContext.Key<UploadProgress> {
        @JvmField
        val progress = MutableStateFlow<Map<String, Float>>(emptyMap())
    }

    fun report(fraction: Float) = onProgress(fraction)
}
