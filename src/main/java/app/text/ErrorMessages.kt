/*
 * Editing the chat input's text around mentions.
 */
@file:JvmName("ErrorMessages")

package app.text

/** text without the mention tag that ends at end; text as it is when the tag does not end there. */
fun removeMention(end: Int, text: String, tag: String): String {
    val start = end - tag.length
    return if (start >= 0 && text.startsWith(tag, start)) text.removeRange(start, end) else text
}
