/*
 * A start of the call foreground service waiting for the service: the call's key, and the
 * callback told of the start's outcome, null on success or the failure.
 */
package app.group

import app.call.CallKey

class PendingCallStart(val key: CallKey, val onStarted: (Throwable?) -> Unit)
