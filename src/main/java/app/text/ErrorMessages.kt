/*
 * Editing the chat input's text around mentions, and the container that error panels sit in: a
 * column on the theme's error container colour. ColoredContainer is the column the chat screens'
 * containers share.
 */
@file:JvmName("ErrorMessages")

package app.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** text without the mention tag that ends at end; text as it is when the tag does not end there. */
fun removeMention(end: Int, text: String, tag: String): String {
    val start = end - tag.length
    return if (start >= 0 && text.startsWith(tag, start)) text.removeRange(start, end) else text
}

@Composable
fun errorContainer(content: @Composable ColumnScope.() -> Unit) =
    ColoredContainer(MaterialTheme.colorScheme.errorContainer, MaterialTheme.colorScheme.onErrorContainer, content)

@Composable
fun ColoredContainer(background: Color, contentColor: Color, content: @Composable ColumnScope.() -> Unit) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Column(Modifier.fillMaxWidth().background(background).padding(16.dp), content = content)
    }
}
