/*
 * Stand-in for the pager state that the shrinker renamed into package A and merged into
 * app.core.wrapper.ServiceWrapper: its internal members are out of reach in the served Compose jars.
 * It holds the values that ServiceWrapper reads and writes; Compose's own pager does the paging.
 */
package A

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** A laid-out page: its index and offset. */
class o_2(@JvmField val a: Int, @JvmField val m: Float)

/** Page size and spacing. */
class F_2(@JvmField val c: Int)

class LayoutInfo(@JvmField val a: List<o_2>)

/** The scroll position: current page, nearest range, page offset fraction and a pending scroll. */
class ScrollPosition(
    @JvmField val n_3: MutableIntState = mutableIntStateOf(0),
    @JvmField val p: Any? = null,
    @JvmField val o: MutableFloatState = mutableFloatStateOf(0f),
    @JvmField var k: Any? = null,
)

open class P_2(
    @JvmField val c: ScrollPosition,
    @JvmField val o: MutableState<F_2>,
    @JvmField val w: MutableState<Any?> = mutableStateOf(null),
    @JvmField var d: Int = 0,
    @JvmField var e: Int = 0,
    private val pageCount: Int = 0,
    private val viewport: Int = 0,
    private val spacing: Int = 0,
    @JvmField var pages: List<o_2> = emptyList(),
) {
    fun l(): Int = pageCount
    fun n(): Int = viewport
    fun m(): Int = spacing
    fun j(): Int = c.n_3.intValue
    fun k(): LayoutInfo = LayoutInfo(pages)
}
