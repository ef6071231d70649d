/*
 * Inserts one call checkpoint; run inside a transaction.
 */
package transactions

import android.content.ContentValues
import persistence.CallCheckpointDao
import persistence.CallCheckpointEntity

/**
 * Writes every field of the entity as one call_checkpoints row and returns the new row id.
 * insertOrThrow throws on a constraint failure instead of returning -1.
 */
class CheckpointInsertBlock(private val dao: CallCheckpointDao, private val kind: Int, private val entity: CallCheckpointEntity) : () -> Any? {
    override fun invoke(): Any? = dao.db.writableDatabase.insertOrThrow("call_checkpoints", null, ContentValues().apply {
        put("environmentId", entity.environmentId)
        put("accountId", entity.accountId)
        put("callId", entity.callId)
        put("callIdFormat", entity.callIdFormat)
        put("callerPeerId", entity.callerPeerId)
        put("calleePeerId", entity.calleePeerId)
        put("localDeviceId", entity.localDeviceId)
        put("state", entity.state)
        put("createdAtEpochMillis", entity.createdAtEpochMillis)
        // SQLite has no boolean type, so active is stored as 1 or 0.
        put("active", if (entity.active) 1 else 0)
    })
}
