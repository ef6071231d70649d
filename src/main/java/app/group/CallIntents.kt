/*
 * The extras that name a call in the call service's intents.
 */
package app.group

import android.content.Intent
import app.call.CallKey

object CallIntents {
    @JvmStatic
    fun putCallKey(intent: Intent, key: CallKey): Intent =
        intent.putExtra("call_account", key.origin.account.id).putExtra("call_id", key.callId)
}
