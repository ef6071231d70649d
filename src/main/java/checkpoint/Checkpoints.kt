/*
 * A call checkpoint: what the app records of one call for one account, so that a call can be
 * found again after the process restarts, and the store that keeps them.
 */
package checkpoint

import domain.CallState

data class CheckpointAccount(@JvmField val environmentId: String, @JvmField val accountId: String)

enum class CallIdFormat

enum class CheckpointOrder

data class CallCheckpoint(
    val callId: String,
    val account: CheckpointAccount,
    val callIdFormat: CallIdFormat,
    val callerPeerId: String,
    val calleePeerId: String?,
    val localDeviceId: String,
    val state: CallState,
    val createdAtEpochMillis: Long,
    val active: Boolean,
)

/** An account's paging state: the page it has reached and the order it reads in. */
data class AccountState(val account: CheckpointAccount, val page: Long, val order: String?)

interface CallCheckpointStore {
    suspend fun insertRecord(record: CallCheckpoint)
    suspend fun listCheckpoints(account: CheckpointAccount): List<CallCheckpoint>
    suspend fun loadAccount(account: CheckpointAccount): AccountState
    suspend fun deleteCheckpoint(ordinaryAccountId: CheckpointAccount, callId: String)
    suspend fun bindCheckpoint(ordinaryAccountId: CheckpointAccount, callId: String, role: String)
    suspend fun verifyCheckpoint(ordinaryAccountId: CheckpointAccount, callId: String)
    suspend fun fetchMessages(account: CheckpointAccount, page: Long, order: CheckpointOrder): AccountState
}
