/*
 * Helpers that Java callers need for Kotlin-only calls: rounding, a channel's trySend and
 * Compose's measure, whose Constraints argument is an inline class that Java cannot pass.
 */
@file:JvmName("ContextFactory")

package app.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.SendChannel

fun roundToInt(value: Float): Int = value.roundToInt()

fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
