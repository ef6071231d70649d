/*
 * A disk cache under one directory: each value is kept as JSON in its own file, by account, kind
 * and key, and a chat timeline is stored as its messages.
 */
package cache

import domain.MessageRow
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class DirectoryCache(private val directory: File) {
    private fun file(account: String?, kind: String, key: String): File =
        File(File(File(directory, account ?: "_"), kind), key.hashCode().toUInt().toString(16) + ".json")

    fun <T> read(account: String?, kind: String, key: String, serializer: KSerializer<T>): T? {
        val file = file(account, kind, key)
        return if (file.isFile) Json.decodeFromString(serializer, file.readText()) else null
    }

    fun <T> write(account: String, kind: String, key: String, serializer: KSerializer<T>, value: T) {
        val file = file(account, kind, key)
        file.parentFile.mkdirs()
        file.writeText(Json.encodeToString(serializer, value))
    }
}

@Serializable
class StoredTimeline(val messages: List<StoredMessage>)

@Serializable
class StoredMessage(val id: String, val senderId: String, val text: String, val sentAt: Long) {
    fun toRow(): MessageRow = MessageRow(id, senderId, text, sentAt)

    companion object {
        fun fromRow(row: MessageRow): StoredMessage = StoredMessage(row.id, row.senderId, row.text, row.sentAt)
    }
}
