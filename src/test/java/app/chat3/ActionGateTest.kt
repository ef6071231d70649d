/*
 * ActionGate takes actions into a bounded channel. A consumer coroutine in the given scope passes
 * them to the accept handler in order. An action that finds the channel full goes to the drop
 * handler. One whose handling throws goes to the failure handler. Once the version supplier no
 * longer returns the version the gate was built with, tryAccept refuses.
 */
package app.chat3

import app.chat2.ChatEvent
import app.lambda.VersionSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionGateTest {
    /**
     * Mutable so a test can change what the version supplier returns after the gate is built.
     */
    private var version = 4L
    private val accepted = mutableListOf<Any?>()
    private val dropped = mutableListOf<Any?>()
    private val failed = mutableListOf<Any?>()

    private fun recall(id: String) = RecallEvent(ChatEvent(id))

    /**
     * 4L is the version the gate belongs to. Each handler takes the action and a continuation and
     * returns a value.
     */
    private fun gate(scope: CoroutineScope, capacity: Int) = ActionGate(
        scope, 4L, object : VersionSupplier { override fun invoke(): Any = version }, capacity, null,
        object : AcceptHandler {
            override fun invoke(action: Any?, continuation: Any?): Any {
                // check throws IllegalStateException for "bad", which sends that action to the
                // failure handler.
                check(action != recall("bad"))
                accepted += action
                return Unit
            }
        },
        object : DropHandler { override fun invoke(action: Any?, continuation: Any?): Any = dropped.add(action) },
        object : FailureHandler { override fun invoke(action: Any?, continuation: Any?): Any = failed.add(action) },
    )

    @Test
    fun acceptedActionsReachTheHandlerInOrderAndAFullChannelDropsTheRest() = runBlocking {
        val gate = gate(this, 1)
        // With capacity 1, two actions are accepted before the consumer runs. The third is refused
        // and handed to the drop handler.
        assertTrue(gate.tryAccept(recall("m1")))
        assertTrue(gate.tryAccept(recall("m2")))
        assertFalse(gate.tryAccept(recall("m3")))
        // Lets the consumer coroutine, which shares the runBlocking thread, take the queued
        // actions.
        yield()
        assertEquals(listOf(recall("m1"), recall("m2")), accepted)
        assertEquals(listOf(recall("m3")), dropped)
        // runBlocking waits for its child coroutines, so the consumer must be cancelled for the
        // test to return.
        gate.consumerJob.cancel()
    }

    @Test
    fun aFailingActionGoesToTheFailureHandlerAndAStaleVersionIsRefused() = runBlocking {
        val gate = gate(this, 4)
        gate.tryAccept(recall("bad"))
        gate.tryAccept(recall("m1"))
        yield()
        // A failed action does not stop the consumer, since m1 behind it still arrives.
        assertEquals(listOf(recall("bad")), failed)
        assertEquals(listOf(recall("m1")), accepted)
        // The supplier now returns 5 instead of 4, so the next action is refused and never reaches
        // the handler.
        version = 5L
        assertFalse(gate.tryAccept(recall("m2")))
        yield()
        assertEquals(listOf(recall("m1")), accepted)
        // A capacity of 0 is rejected when the gate is built.
        assertThrows(IllegalArgumentException::class.java) { gate(this, 0) }
        gate.consumerJob.cancel()
    }
}
