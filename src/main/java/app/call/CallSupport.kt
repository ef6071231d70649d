/*
 * The device support a call needs, in the application's context.
 */
package app.call

import android.content.Context

class CallSupport(@JvmField val context: Context)
