/*
 * Reading Compose state holders from Java.
 */
@file:JvmName("StateUtils")

package util

import androidx.compose.runtime.State

fun <T> valueOf(state: State<T>): T = state.value
