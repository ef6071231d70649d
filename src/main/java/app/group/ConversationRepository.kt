/*
 * The conversations of the signed-in account, as calls see them.
 */
package app.group

import android.content.Context

class ConversationRepository(@JvmField val context: Context, @JvmField val account: AccountDetails)
