/*
 * Stand-in for the future base and its failure value, which the shrinker renamed into package e1.
 */
package e1

open class g_2 {
    @Volatile
    @JvmField
    var value: Any? = null

    class Helper {
        /** Sets the value only when it is still the expected one. */
        fun h0(future: g_2, expect: Any?, update: Any?): Boolean = synchronized(future) {
            if (future.value !== expect) return false
            future.value = update
            true
        }
    }

    companion object {
        @JvmField
        val p = Helper()

        @JvmStatic
        fun d(future: g_2) {
            synchronized(future) { (future as Object).notifyAll() }
        }
    }
}

class b_2(@JvmField val a: Throwable)
