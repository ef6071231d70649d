/*
 * Stand-ins for Compose's lazy-layout scroll scope and nearest-range holder, which the shrinker
 * renamed into package z and merged into app.core.wrapper.ServiceWrapper; both are internal to the
 * served Compose jars.
 */
package z

interface l_2 {
    /** Item count. */
    fun a(): Int

    /** Snaps to an item at a pixel offset. */
    fun b(pageIndex: Int, y: Int)

    /** First visible item's scroll offset. */
    fun g(): Int

    /** Last visible item's index. */
    fun m(): Int

    /** Distance to an item, in pixels. */
    fun n(pageIndex: Int): Float

    /** First visible item's index. */
    fun p(): Int
}

interface T_2 {
    fun a(index: Int)
}
