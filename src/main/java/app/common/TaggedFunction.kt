/*
 * A two-argument function passed on under a tag: calling it calls the one it holds.
 */
package app.common

class TaggedFunction(@JvmField val tag: Int, private val function: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = function(first, second)
}
