/*
 * Hands a message to the error reporter as an error.
 */
package app.chat.ui

class CallbackLambda(@JvmField val kind: Int, private val reportError: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = reportError(IllegalStateException(message as String))
}
