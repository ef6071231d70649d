/*
 * Building web addresses, and walking from a context to the one it wraps.
 */
package app.web

import android.content.ContextWrapper

class UrlBuilder

class PageSorter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = (context as? ContextWrapper)?.baseContext
}
