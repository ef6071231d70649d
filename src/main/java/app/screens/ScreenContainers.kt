/*
 * Containers of the chat screens' panels: a column on the theme's primary or secondary container
 * colour, with its content's text in the matching colour.
 */
@file:JvmName("ScreenContainers")

package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.text.ColoredContainer

@Composable
fun primaryContainer(content: @Composable ColumnScope.() -> Unit) =
    ColoredContainer(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.onPrimaryContainer, content)

@Composable
fun secondaryContainer(content: @Composable ColumnScope.() -> Unit) =
    ColoredContainer(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.onSecondaryContainer, content)
