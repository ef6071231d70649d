/*
 * Adapts one held object to many unrelated roles. Each method casts the single field wrapped to
 * the type it needs, so an instance works only through the methods that match what it was built
 * with, and any other call fails at the cast. The groups are pager scroll math, player seeking and
 * selection, keyboard shortcut mapping, profile-installer result logging, a disk-backed message
 * timeline, owner-only temp image files, and call-checkpoint persistence through a DAO and its
 * database. Checkpoint methods validate their inputs before touching storage and convert between
 * CallCheckpoint and its entity, storing enums by name. No state is shared between methods other
 * than wrapped and the static instance.
 */
package app.core.wrapper

import A.F_2
import A.P_2

import A2.f_2

import B1.o_2

import B2.C_2

import E.A0_2
import E.d0_2
import E.h0_2


import H3.i_2

import I.m_2
import I.p0_2
import I.t_2

import J6.r_2

import okhttp3.Callback
import okhttp3.Response


import P3.e_2

import okhttp3.Call
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool


import androidx.compose.ui.text.input.TextFieldValue

import android.media.AudioAttributes
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.view.KeyEvent

import androidx.profileinstaller.ProfileInstallReceiver

import cache.DirectoryCache
import cache.StoredMessage
import cache.StoredTimeline

import calls.requireIdentifier
import calls.toWire

import checkpoint.AccountState
import checkpoint.CallCheckpoint
import checkpoint.CallCheckpointStore
import checkpoint.CallIdFormat
import checkpoint.CheckpointAccount
import checkpoint.CheckpointOrder

import domain.CallState
import domain.MessageRow
import domain.PendingTask

import f3.g_2

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.serialization.descriptors.SerialDescriptor

import m0.K
import m0.L
import m0.T_2

import persistence.AccountStateEntity
import persistence.CallCheckpointDao
import persistence.CallCheckpointEntity
import persistence.CheckpointBindCallable
import persistence.CheckpointQueryCallable
import persistence.CheckpointUpdateCallable

import presentation.ScreenPresenter
import presentation.ScreenPresenterFactory

import repository.AccountStateTransaction
import repository.RemoteRepository

import session.SessionManager

import storage.AppConfig
import storage.LocalDatabase

import transactions.CheckpointInsertBlock

import z.l_2

/**
 * 包装单个对象 [wrapped]；各方法按需要将其转换为对应类型后使用。
 *
 * @property wrapped 被包装的原始实例
 */
class ServiceWrapper(
    @JvmField var wrapped: Any?,
) : l_2,
    f_2,
    h0_2,
    T_2,
    CallCheckpointStore,
    m_2,
    Callback
{

    // Holds nothing, so every method that casts wrapped fails until it is assigned.
    constructor() : this(null)

    // Picks the held object by the numeric id. Any id not listed, including negative ones, gets a
    // plain HashSet, so a mistyped id silently yields a set rather than an error.
    constructor(id: Int) : this(
        when (id) {
            4 -> o_2(0)
            14 -> ConcurrentHashMap<Any, Any>(16)
            17 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            21 -> LinkedHashSet<Any>()
            // The choice is fixed at construction from the running API level: 28 and above get
            // g_2(17), older devices get e_2(18).
            23 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) g_2(17) else e_2(18)
            // Unlike the HashSet default, this set is backed by a concurrent map and tolerates
            // access from several threads.
            26 -> Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
            else -> HashSet<Any>()
        }
    )

    // The argument only selects this overload; its value is never read. The API 29 and API 32
    // builder steps are cumulative, so a device on 32 runs both. The built AudioAttributes then
    // replaces the null passed to the primary constructor.
    constructor(marker: B1.e_2) : this(null) {
        val builder = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.Q) B1.c_2.m(builder)
        if (sdkInt >= Build.VERSION_CODES.S_V2) B1.d_2.e(builder)
        wrapped = builder.build()
    }

    // A failed repository result is rethrown as its exception rather than returned.
    suspend fun loadRecord(key: String, path: String) =
        (wrapped as RemoteRepository).api.loadRecord(key, path).getOrThrow()

    // Deletes only when the file's immediate parent, compared as absolute paths, is the held
    // directory. Files in nested subdirectories or elsewhere are left untouched, and a missing
    // file is not an error.
    fun deleteChildFile(file: File) {
        val parent = file.parentFile
        if (parent?.absoluteFile == (wrapped as File).absoluteFile) Files.deleteIfExists(file.toPath())
    }

    fun cacheMessages(account: String, conversationKey: String, rows: List<MessageRow>) {
        val cache = wrapped as DirectoryCache
        // Locks on the cache object itself, the same monitor loadTimeline takes, so a read through
        // this class never sees a half-written timeline.
        synchronized(cache) {
            val serializer = StoredTimeline.serializer()
            // Only the last 50 rows are converted. The result replaces whatever timeline was stored
            // under this account and key.
            val messages = rows.takeLast(50).map { row -> StoredMessage.fromRow(row) }
            cache.write(account, "chat-timeline", conversationKey, serializer, StoredTimeline(messages))
        }
    }

    fun completeExceptionally(error: Exception) {
        val future = wrapped as i_2
        // d runs only when the h0 call reports true; otherwise the error is not applied.
        if (e1.g_2.p.h0(future, null, e1.b_2(error))) {
            e1.g_2.d(future)
        }
    }

    suspend fun fetchBatch(account: String, clients: List<String>) =
        (wrapped as RemoteRepository).api.fetchBatch(account, clients).getOrThrow()

    fun updateSelection(selected: TextFieldValue?, position: Long, forward: Boolean, playerSetting: t_2?) {
        // Cursor or Selection is chosen from whether the range p0_2.c returns is collapsed, with both
        // trailing flags fixed to false. The chosen value is then passed to r on the same player.
        val ui = if (p0_2.c(wrapped as p0_2, selected, position, forward, false, playerSetting, false).collapsed) d0_2.Cursor
        else d0_2.Selection
        (wrapped as p0_2).r(ui)
    }

    @Throws(IOException::class)
    fun writeTempImage(bytes: ByteArray): File {
        // Accepts 1 to 10,485,760 bytes. An empty array fails just like an oversized one, both
        // with IllegalArgumentException, before any file is created.
        require(bytes.size in 1..(10 * 1024 * 1024)) { "证件图片不能超过 10 MB" }
        val directory = wrapped as File
        // A symbolic link in place of the directory is refused before any permissions are applied.
        require(!Files.isSymbolicLink(directory.toPath()))
        Files.createDirectories(directory.toPath(), PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------")))
        // Creating with owner-only mode covers a new directory; setting the mode again here also
        // tightens a directory that already existed with wider permissions. On a filesystem
        // without POSIX attributes these calls throw UnsupportedOperationException.
        Files.setPosixFilePermissions(directory.toPath(), PosixFilePermissions.fromString("rwx------"))
        // The name is document- plus a generated part plus .jpg, and the file is created readable
        // and writable by the owner only.
        val path = Files.createTempFile(
            directory.toPath(),
            "document-",
            ".jpg",
            PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")),
        )
        return try {
            Files.write(path, bytes)
            path.toFile()
        } catch (error: Exception) {
            // Removes the partial file so a failed write leaves nothing behind, then rethrows the
            // original error.
            Files.deleteIfExists(path)
            throw error
        }
    }

    // Any Throwable from execute, including cancellation, becomes a failed Result instead of
    // propagating; success carries Unit.
    suspend fun runCatching(): Result<Unit> {
        val task = wrapped as PendingTask
        return try {
            task.execute()
            Result.success(Unit)
        } catch (value: Throwable) {
            Result.failure(value)
        }
    }

    override fun a(): Int = (wrapped as P_2).l()

    // Example: y 55 with n() 110 gives an offset fraction of 0.5. The page index goes to two
    // holders, the fraction to the third, and k is cleared. If n() is 0, the division yields
    // infinity or NaN rather than throwing.
    override fun b(pageIndex: Int, y: Int) {
        val pager = wrapped as P_2
        val offsetFraction = y.toFloat() / pager.n()
        val scrollPosition = pager.c
        scrollPosition.n_3.intValue = pageIndex
        (scrollPosition.p as z.T_2).a(pageIndex)
        scrollPosition.o.floatValue = offsetFraction
        scrollPosition.k = null
        (pager.w.value as E0.H_2?)?.k()
    }

    // Returns false with no side effects when j() is false, the list is empty, or d is null or its
    // d() returns null. Otherwise it refreshes the selection at the given position with forward
    // false.
    override fun c(position: Long, playerSetting: t_2?): Boolean {
        val player = wrapped as p0_2
        if (!player.j() || player.l().text.isEmpty()) return false
        player.d?.d() ?: return false
        updateSelection(player.l(), position, forward = false, playerSetting)
        return true
    }

    // Codes 6, 7 and 8 are logged as errors together with diagnosticInfo, which must then be a
    // Throwable or null because of the cast; other codes log at debug level. Unlisted codes, such
    // as 9, log an empty message. The code is stored on the receiver in every case.
    override fun d(resultCode: Int, diagnosticInfo: Serializable?) {
        val diagnosticCode = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", diagnosticCode, diagnosticInfo as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticCode)
        }
        (wrapped as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun e() = Unit

    // Validates every field before building the entity: calleePeerId may be null but not blank,
    // and createdAtEpochMillis must not be negative. Enum fields are stored by name and read back
    // with valueOf in listCheckpoints, so renaming a CallIdFormat or CallState constant makes
    // older rows fail to load.
    override suspend fun insertRecord(record: CallCheckpoint) {
        record.account.requireIdentifier()
        require(record.callId.isNotBlank())
        require(record.callerPeerId.isNotBlank())
        require(record.calleePeerId?.isNotBlank() ?: true)
        require(record.localDeviceId.isNotBlank())
        require(record.createdAtEpochMillis >= 0)
        val entity = CallCheckpointEntity(
            environmentId = record.account.environmentId,
            accountId = record.account.accountId,
            callId = record.callId,
            callIdFormat = record.callIdFormat.name,
            callerPeerId = record.callerPeerId,
            calleePeerId = record.calleePeerId,
            localDeviceId = record.localDeviceId,
            state = record.state.name,
            createdAtEpochMillis = record.createdAtEpochMillis,
            active = record.active,
        )
        val dao = wrapped as CallCheckpointDao
        k6.a_2.X(dao.db, CheckpointInsertBlock(dao, 6, entity))
    }

    override fun g(): Int = (wrapped as P_2).e

    override suspend fun listCheckpoints(account: CheckpointAccount): List<CallCheckpoint> {
        account.requireIdentifier()
        val dao = wrapped as CallCheckpointDao
        // The 2 is the count of ? placeholders, bound below by 1-based index. Ordering by localId
        // after the timestamp keeps rows with equal timestamps in a stable order.
        val query = C_2.a(
            2,
            "\n        SELECT * FROM call_checkpoints\n        WHERE environmentId = ? AND accountId = ?\n        ORDER BY createdAtEpochMillis ASC, localId ASC\n        ",
        )
        query.j(1, account.environmentId)
        query.j(2, account.accountId)
        val signal = CancellationSignal()
        // An account with no rows yields an empty list.
        val records = U6.d_2.W(dao.db, signal, CheckpointQueryCallable(dao, query, 1)) as Iterable<CallCheckpointEntity>
        return records.map { record ->
            CallCheckpoint(
                callId = record.callId,
                account = CheckpointAccount(record.environmentId, record.accountId),
                callIdFormat = CallIdFormat.valueOf(record.callIdFormat),
                callerPeerId = record.callerPeerId,
                calleePeerId = record.calleePeerId,
                localDeviceId = record.localDeviceId,
                state = CallState.valueOf(record.state),
                createdAtEpochMillis = record.createdAtEpochMillis,
                active = record.active,
            )
        }
    }

    override fun m(): Int = (wrapped as P_2).k().a.last().a

    // When the page is in the current layout list, its own offset m is returned; otherwise the
    // offset is estimated. Example: page 5, j() 2, F_2.c 100, m() 10, f() 0.5 and n() 110 give 3 ×
    // 110 − 0.5 × 110 = 275.
    override fun n(pageIndex: Int): Float {
        val pager = wrapped as P_2
        val layoutInfo = pager.k()
        return layoutInfo.a.firstOrNull { it.a == pageIndex }?.m
            ?: ((pageIndex - pager.j()).toFloat() * (pager.o.value.c + pager.m()) - pager.c.o.floatValue * pager.n())
    }

    override suspend fun loadAccount(account: CheckpointAccount): AccountState {
        account.requireIdentifier()
        val state = (wrapped as CallCheckpointDao).findAccountState(account.environmentId, account.accountId)
        // An account with no stored row is reported as a fresh state with 0 and null rather than
        // as an error.
        return if (state != null) state.toWire() else AccountState(account, 0L, null)
    }

    override fun p(): Int = (wrapped as P_2).d

    // Resumes with the response, which is closed if the continuation was cancelled; call is not
    // used.
    override fun onResponse(call: Call, callback: Response) {
        (wrapped as CancellableContinuation<Any?>).resume(callback) { callback.close() }
    }

    // Uses the same guards as c. Before refreshing, it calls b on j if present, records the seek
    // time in m, resets r to -1 and calls h(true). The selection then uses the stored m with
    // forward true.
    override fun q(seekTimeMs: Long, playerSetting: t_2?): Boolean {
        val player = wrapped as p0_2
        if (!player.j() || player.l().text.isEmpty()) return false
        player.d?.d() ?: return false
        player.j?.b()
        player.m = seekTimeMs
        player.r = -1
        player.h(true)
        updateSelection(player.l(), player.m, forward = true, playerSetting)
        return true
    }

    // Uses the same update callable as verifyCheckpoint, with flag 0 instead of 1. It does not
    // check the affected count, so a missing checkpoint passes silently.
    override suspend fun deleteCheckpoint(ordinaryAccountId: CheckpointAccount, callId: String) {
        ordinaryAccountId.requireIdentifier()
        require(callId.isNotBlank())
        val dao = wrapped as CallCheckpointDao
        U6.d_2.X(dao.db, CheckpointUpdateCallable(dao, ordinaryAccountId.environmentId, ordinaryAccountId.accountId, callId, 0))
    }

    override suspend fun bindCheckpoint(ordinaryAccountId: CheckpointAccount, callId: String, role: String) {
        ordinaryAccountId.requireIdentifier()
        require(callId.isNotBlank())
        require(role.isNotBlank())
        val dao = wrapped as CallCheckpointDao
        val updated = U6.d_2.X(dao.db, CheckpointBindCallable(dao, role, ordinaryAccountId.environmentId, ordinaryAccountId.accountId, callId))
        // Any result other than exactly one updated row, whether zero or more than one, throws
        // IllegalStateException.
        check((updated as Number).toInt() == 1) {
            "call checkpoint does not exist or is already bound to another call"
        }
    }

    override suspend fun verifyCheckpoint(ordinaryAccountId: CheckpointAccount, callId: String) {
        ordinaryAccountId.requireIdentifier()
        require(callId.isNotBlank())
        val dao = wrapped as CallCheckpointDao
        val updated = U6.d_2.X(dao.db, CheckpointUpdateCallable(dao, ordinaryAccountId.environmentId, ordinaryAccountId.accountId, callId, 1))
        check((updated as Number).toInt() == 1) {
            "call checkpoint does not exist"
        }
    }

    override suspend fun fetchMessages(account: CheckpointAccount, page: Long, order: CheckpointOrder): AccountState {
        account.requireIdentifier()
        // Page 0 is allowed and negative pages are rejected. The read runs through k6.a_2.X, as
        // insertRecord does.
        require(page >= 0L)
        val dao = wrapped as CallCheckpointDao
        return (k6.a_2.X(dao.db, AccountStateTransaction(dao, account, page, order)) as AccountStateEntity).toWire()
    }

    // All three arguments are ignored; the result only wraps the held L.
    override fun s(offset: Long, uri: Z0.k_2, b: Z0.b_2): K =
        m0.H_2(wrapped as L)

    // Resumes with the error as a failed Result; call is not used.
    override fun onFailure(call: Call, error: IOException) {
        (wrapped as CancellableContinuation<Any?>).resumeWith(Result.failure<Any?>(error))
    }

    // Only logs; no state changes.
    override fun u() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun v(keyEvent: KeyEvent): Int {
        // 修饰键组合映射为固定的命令码；0 表示未匹配，交给被包装的映射处理
        val keyCode = when {
            // Shift+Ctrl is tested before Ctrl alone, so Ctrl+Shift with key i returns 35, never
            // 4. Alt is reached only when neither Ctrl nor Shift is held, so Ctrl+Alt combinations
            // fall into the Ctrl branch.
            keyEvent.isShiftPressed && keyEvent.isCtrlPressed -> {
                val key = p1.f_2.a(keyEvent.keyCode)
                when {
                    w0.a_2.a(key, A0_2.i) -> 35
                    w0.a_2.a(key, A0_2.j) -> 36
                    w0.a_2.a(key, A0_2.k) -> 38
                    w0.a_2.a(key, A0_2.l) -> 37
                    else -> 0
                }
            }

            keyEvent.isCtrlPressed -> {
                val key = p1.f_2.a(keyEvent.keyCode)
                when {
                    w0.a_2.a(key, A0_2.i) -> 4
                    w0.a_2.a(key, A0_2.j) -> 3
                    w0.a_2.a(key, A0_2.k) -> 6
                    w0.a_2.a(key, A0_2.l) -> 5
                    w0.a_2.a(key, A0_2.c) -> 20
                    w0.a_2.a(key, A0_2.t) -> 23
                    w0.a_2.a(key, A0_2.s) -> 22
                    w0.a_2.a(key, A0_2.h) -> 43
                    else -> 0
                }
            }

            keyEvent.isShiftPressed -> {
                val key = p1.f_2.a(keyEvent.keyCode)
                when {
                    w0.a_2.a(key, A0_2.o) -> 41
                    w0.a_2.a(key, A0_2.p) -> 42
                    else -> 0
                }
            }

            keyEvent.isAltPressed -> {
                val key = p1.f_2.a(keyEvent.keyCode)
                when {
                    w0.a_2.a(key, A0_2.s) -> 24
                    w0.a_2.a(key, A0_2.t) -> 25
                    else -> 0
                }
            }

            else -> 0
        }

        // An unmapped key, or a held modifier with an unlisted key, falls through to the held
        // mapping's v.
        return if (keyCode != 0) {
            keyCode
        } else {
            (wrapped as h0_2).v(keyEvent)
        }
    }

    fun setPageSelected(pageIndex: Int, handled: Boolean) {
        val indicator = wrapped as o_2
        // Nothing is forwarded when handled is false.
        if (handled) {
            indicator.a(pageIndex)
        }
    }

    fun createPresenter(
        view: L6.X_2,
    ): ScreenPresenter {
        // Each call pulls fresh values from the factory's providers, so whether instances are
        // shared depends on those providers.
        val factory = wrapped as ScreenPresenterFactory
        return ScreenPresenter(
            view,
            factory.sessionManagerProvider.get() as SessionManager,
            factory.dispatcherProvider.get() as CoroutineDispatcher,
            factory.secondaryDispatcherProvider.get() as CoroutineDispatcher,
            factory.databaseProvider.get() as LocalDatabase,
            factory.configProvider.get() as AppConfig,
        )
    }

    // Two-level lookup. It returns null when the descriptor has no entry, when its map lacks the
    // key, or when the stored value is itself null.
    fun lookupSerializer(
        serializableClass: SerialDescriptor,
        key: r_2,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val entries = (wrapped as ConcurrentHashMap<SerialDescriptor, Map<r_2, Any?>>)[serializableClass]
        return entries?.get(key)
    }

    fun loadTimeline(account: String?, conversationKey: String): ArrayList<MessageRow>? {
        val cache = wrapped as DirectoryCache
        synchronized(cache) {
            // Returns null when no timeline is stored. Otherwise it returns a new mutable list of
            // freshly converted rows, which the caller may change without touching the cache.
            val timeline = cache.read(
                account,
                "chat-timeline",
                conversationKey,
                StoredTimeline.serializer(),
            )
            return timeline?.messages?.mapTo(ArrayList()) { message -> message.toRow() }
        }
    }

    companion object {
        /**
         * Volatile makes an assigned instance visible to other threads, but nothing here stops two
         * threads from both assigning it.
         */
        @Volatile
        @JvmField
        var instance: ServiceWrapper? = null
    }
}
