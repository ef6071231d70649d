/*
 * Reading the chat screens' Compose state holders from Java.
 */
@file:JvmName("ChatStateReaders")

package app.chat.ui

import androidx.compose.runtime.State

fun readBoolean(state: State<*>): Boolean = state.value as Boolean
