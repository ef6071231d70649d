/*
 * The coroutine that ActionGate starts: it takes the accepted actions from the gate's channel in
 * order and hands each to onAccept. An action whose handler throws goes to onFailure, and the
 * consumer carries on with the next; cancellation ends it.
 */
package app.chat3

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ActionGateConsumer(private val gate: ActionGate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (action in gate.channel) {
            try {
                call(gate.onAccept, action)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                try {
                    call(gate.onFailure, action)
                } catch (failure: Throwable) {
                    AppComposables.toFailure(failure)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun call(handler: Function2<*, *, *>, action: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (handler as Function2<Any?, Continuation<Any?>, Any?>).invoke(action, continuation)
        }
}
