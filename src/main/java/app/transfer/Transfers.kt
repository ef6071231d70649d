/*
 * An upload waiting to finish, by its local id, and an entry of the transfer list.
 */
package app.transfer

class PendingUpload(@JvmField val localId: String)

class TransferEntry(@JvmField val id: Long)
