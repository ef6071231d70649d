/*
 * The stored form of call checkpoints and account states, and the reads and writes on them. The
 * tables live in the message-reliability database; values go in as parameters.
 */
package persistence

import B2.C_2
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.Callable

/**
 * Mirrors a call_checkpoints row without localId and role; active is the INTEGER column read as
 * nonzero.
 */
class CallCheckpointEntity(
    val environmentId: String,
    val accountId: String,
    val callId: String,
    val callIdFormat: String,
    val callerPeerId: String,
    val calleePeerId: String?,
    val localDeviceId: String,
    val state: String,
    val createdAtEpochMillis: Long,
    val active: Boolean,
)

class AccountStateEntity(val environmentId: String, val accountId: String, val page: Long, val order: String?)

/**
 * Each call reaches the database through the helper, which opens it on first use.
 */
class CallCheckpointDao(@JvmField val db: SQLiteOpenHelper) {
    /**
     * The primary key on (environmentId, accountId) allows at most one row. The result is null
     * when the account has none, and order is null when ord is NULL.
     */
    fun findAccountState(environmentId: String, accountId: String): AccountStateEntity? =
        db.readableDatabase.rawQuery(
            "SELECT page, ord FROM checkpoint_accounts WHERE environmentId = ? AND accountId = ?",
            arrayOf(environmentId, accountId),
        ).use { cursor ->
            if (!cursor.moveToFirst()) null
            else AccountStateEntity(environmentId, accountId, cursor.getLong(0), cursor.getStringOrNull(1))
        }
}

/**
 * Checks isNull first, so a NULL column reads as null rather than going through getString.
 */
private fun Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

/** Reads the checkpoints that the query selects. */
class CheckpointQueryCallable(private val dao: CallCheckpointDao, private val query: C_2, private val kind: Int) :
    Callable<List<CallCheckpointEntity>> {
    // The query must select all ten named columns, or getColumnIndexOrThrow throws
    // IllegalArgumentException as soon as a row is read.
    override fun call(): List<CallCheckpointEntity> =
        dao.db.readableDatabase.rawQuery(query.sql, query.args).use { cursor ->
            val column = { name: String -> cursor.getColumnIndexOrThrow(name) }
            val rows = ArrayList<CallCheckpointEntity>()
            // The cursor starts before the first row, so an empty result gives an empty list. use
            // closes the cursor after the list is built, or on an exception.
            while (cursor.moveToNext()) {
                rows += CallCheckpointEntity(
                    cursor.getString(column("environmentId")),
                    cursor.getString(column("accountId")),
                    cursor.getString(column("callId")),
                    cursor.getString(column("callIdFormat")),
                    cursor.getString(column("callerPeerId")),
                    cursor.getStringOrNull(column("calleePeerId")),
                    cursor.getString(column("localDeviceId")),
                    cursor.getString(column("state")),
                    cursor.getLong(column("createdAtEpochMillis")),
                    cursor.getInt(column("active")) != 0,
                )
            }
            rows
        }
}

/** Sets a checkpoint's active flag and answers how many rows changed. */
class CheckpointUpdateCallable(
    private val dao: CallCheckpointDao,
    private val environmentId: String,
    private val accountId: String,
    private val callId: String,
    private val active: Int,
) : Callable<Int> {
    /**
     * Matches every row of that call for the account, so the count can exceed 1; 0 means no
     * checkpoint matched.
     */
    override fun call(): Int = dao.db.writableDatabase.update(
        "call_checkpoints",
        ContentValues().apply { put("active", active) },
        "environmentId = ? AND accountId = ? AND callId = ?",
        arrayOf(environmentId, accountId, callId),
    )
}

/** Binds a checkpoint not yet bound to a role and answers how many rows changed. */
class CheckpointBindCallable(
    private val dao: CallCheckpointDao,
    private val role: String,
    private val environmentId: String,
    private val accountId: String,
    private val callId: String,
) : Callable<Int> {
    /**
     * The role condition lets a bind repeat only for the same role. Binding caller on a null role
     * answers 1, caller again answers 1, and callee after that answers 0 and leaves caller in
     * place.
     */
    override fun call(): Int = dao.db.writableDatabase.update(
        "call_checkpoints",
        ContentValues().apply { put("role", role) },
        "environmentId = ? AND accountId = ? AND callId = ? AND (role IS NULL OR role = ?)",
        arrayOf(environmentId, accountId, callId, role),
    )
}
