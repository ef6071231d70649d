/*
 * The account a call belongs to; a call's keys and targets carry it so that a stale session
 * cannot act on another account's call.
 */
package app.call.model

import app.voice.CallAccount

data class CallOrigin(@JvmField val account: CallAccount)
