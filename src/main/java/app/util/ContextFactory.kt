/*
 * Helpers that Java callers need for Kotlin-only calls: rounding, a channel's trySend, adding
 * coroutine contexts and Compose's measure, whose Constraints argument is an inline class that
 * Java cannot pass; and loading a logged-in account's data, whose suspended state lives in a
 * LoadContinuation.
 */
@file:JvmName("ContextFactory")

package app.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.chat3.AppComposables
import app.chat3.AppViewModel
import app.chat3.CurrentTimeMillisFunction
import app.chat3.LoadContinuation
import app.chat3.StoreRefresh
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.SendChannel

fun roundToInt(value: Float): Int = value.roundToInt()

fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess

fun plus(context: kotlin.coroutines.CoroutineContext, other: kotlin.coroutines.CoroutineContext) = context + other

/**
 * Loads the data of account, the view model's user: its chat list first, then, while account is
 * still the user, its friends.
 */
fun load(viewModel: AppViewModel?, completion: Continuation<Any?>, account: String?): Any? {
    val frame = if (completion is LoadContinuation && completion.label and Int.MIN_VALUE != 0) {
        completion.apply { label -= Int.MIN_VALUE }
    } else {
        LoadContinuation(completion)
    }
    when (frame.label) {
        0 -> {
            AppComposables.throwIfFailure(frame.result)
            frame.viewModel = viewModel
            frame.account = account
            frame.label = 1
            val pages = StoreRefresh.refresh(viewModel!!.home, CurrentTimeMillisFunction.INSTANCE, viewModel, frame)
            if (pages === COROUTINE_SUSPENDED) return pages
        }
        1 -> AppComposables.throwIfFailure(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val model = frame.viewModel!!
    if (model.currentUserId.value == frame.account) model.refresh(true)
    return Unit
}
