/*
 * The contacts service of the signed-in account: the reports it has sent on contacts.
 */
package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

class ContactService {
    @JvmField
    val reports = MutableStateFlow<List<Any?>>(emptyList())
}
