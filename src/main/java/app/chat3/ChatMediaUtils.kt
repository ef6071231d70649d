/*
 * Media helpers of the chat screens.
 */
@file:JvmName("ChatMediaUtils")

package app.chat3

/** The longest side a chat preview is shown at. */
const val MAX_PREVIEW_SIDE = 1280

/**
 * The size that width x height is shown at: unchanged when both sides fit MAX_PREVIEW_SIDE,
 * otherwise scaled down keeping its proportions so that the longer side is MAX_PREVIEW_SIDE.
 */
fun scaleToFit(width: Int, height: Int): Pair<Int, Int> {
    val longest = maxOf(width, height)
    if (longest <= MAX_PREVIEW_SIDE) return width to height
    val scale = MAX_PREVIEW_SIDE.toDouble() / longest
    return maxOf(1, Math.round(width * scale).toInt()) to maxOf(1, Math.round(height * scale).toInt())
}
