/*
 * The call screens' panel container: a column on the theme's surface colour.
 */
@file:JvmName("AbstractClientBuilder")

package app.call.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.text.ColoredContainer

@Composable
fun showSurfaceContent(content: @Composable ColumnScope.() -> Unit) =
    ColoredContainer(MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.onSurface, content)
