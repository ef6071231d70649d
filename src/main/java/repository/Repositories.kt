/*
 * Saving an account's paging state, and the remote repository whose API answers record and batch
 * lookups.
 */
package repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import checkpoint.CheckpointAccount
import checkpoint.CheckpointOrder
import persistence.AccountStateEntity
import persistence.CallCheckpointDao

/** Stores the page an account has reached and its order, and answers the stored state. */
class AccountStateTransaction(
    private val dao: CallCheckpointDao,
    private val account: CheckpointAccount,
    private val page: Long,
    private val order: CheckpointOrder,
) : () -> Any? {
    override fun invoke(): Any? {
        dao.db.writableDatabase.insertWithOnConflict("checkpoint_accounts", null, ContentValues().apply {
            put("environmentId", account.environmentId)
            put("accountId", account.accountId)
            put("page", page)
            put("ord", order.name)
        }, SQLiteDatabase.CONFLICT_REPLACE)
        return AccountStateEntity(account.environmentId, account.accountId, page, order.name)
    }
}

interface RemoteApi {
    suspend fun loadRecord(key: String, path: String): Result<Any?>
    suspend fun fetchBatch(account: String, clients: List<String>): Result<Any?>
}

class RemoteRepository(@JvmField val api: RemoteApi)
