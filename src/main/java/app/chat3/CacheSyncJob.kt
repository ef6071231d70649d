/*
 * Replays cached chat pages into the view model. It reads a cache entry, hashes the pager's sorted
 * item ids, and resumes from the stored cursor only while that hash still matches. Each pending
 * item gets a title and records. The open page goes through the request queue and waits for
 * delivery, while other pages are applied directly. The cursor moves only after every pending item
 * completes, and the finally block ends the sync and may restart it.
 */
package app.chat3

import app.cache.CacheStore
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive

class CacheSyncJob(
    private val viewModel: ChatViewModel,
    private val generation: Long,
    private val store: CacheStore,
    private val cacheKey: String,
) {
    suspend fun applyCache() {
            // A failing read counts as no entry, so the job returns without changing anything.
            val entry = runCatching {
                store.get(cacheKey)
            }.getOrNull() ?: return

            if (viewModel.connectionState.value != ConnectionState.CONNECTED
                || generation != viewModel.generation || !viewModel.isActive()) return
            val pager = viewModel.groupPager ?: return

            var changed = false
            try {
                // Sorting by id makes the hash independent of pager order and lets the cursor
                // compare ids directly: with cursor "b", items "a", "b" and "c" leave only "c"
                // pending.
                val items = pager.loadItems().getOrThrow().sortedWith(compareBy { it.id })
                // The NUL separator keeps ["ab","c"] and ["a","bc"] from producing the same hash.
                val digest = MessageDigest.getInstance("SHA-256")
                    .digest(items.joinToString("\u0000") { it.id }.toByteArray())
                val hash = digest.joinToString("") { "%02x".format(it) }

                // The stored cursor only counts while the cached hash matches the current item list
                val cursor = if (entry.hash == hash) entry.cursor else null
                // A changed list clears the cursor under the version read at the start, and the
                // job stops if that update is refused.
                if (entry.hash != hash && !store.update(entry.version, cacheKey, null, hash)) return

                val pending = items.asSequence()
                    .filter { cursor == null || it.id > cursor }
                    .distinct()
                    .toList()
                val indexed = viewModel.pageIndex.loadAll().getOrThrow()
                var complete = true

                for (item in pending) {
                    coroutineContext.ensureActive()
                    // Rechecked before each item, so a stale job stops mid-list without writing
                    // the cursor.
                    if (generation != viewModel.generation
                        || cacheKey != viewModel.activeCacheKey.value || !viewModel.isActive()) return

                    val title = if (item.hasTitle) {
                        viewModel.pageTitles[item.id]
                    } else {
                        viewModel.resolveTitle(item, indexed, viewModel.pageTitles)
                    }
                    val records = if (viewModel.selectedPage.value?.id != item.id) {
                        pager.loadRecords(item).getOrThrow()
                    } else {
                        pager.loadLatestRecords(item, viewModel.recordLimit(item.id)).getOrThrow()
                    }
                    // A titleless item with visible text is skipped and leaves the run incomplete,
                    // so the cursor stays and it is retried later.
                    if (title == null && records.any { it.text.isNotBlank() }) {
                        complete = false
                        continue
                    }

                    val info = viewModel.buildPageInfo(item, title)
                    if (viewModel.selectedPage.value?.id == item.id) {
                        // The open page is handed to the request queue, which reports delivery
                        val delivered = CompletableDeferred<Boolean>()
                        val sessionId = pager.sessionId() ?: return
                        val request = PageRequest(
                            item,
                            records,
                            cacheKey,
                            sessionId,
                            generation,
                            viewModel.lastSyncAt,
                            viewModel.requestTimeoutMs,
                            delivered,
                            true,
                        )
                        val queue = viewModel.requestQueue
                        // A missing queue, a rejected offer or a false delivery result all mark
                        // the run incomplete, and await suspends until the queue completes the
                        // deferred.
                        if (queue == null || !queue.offer(request) || !delivered.await()) {
                            complete = false
                        }
                    } else {
                        val visible = records.filterNot { viewModel.isHidden(it) }
                        viewModel.applyRecords(
                            visible.map { viewModel.convertRecord(it, pager, item) },
                            info,
                            true,
                            true,
                        )
                    }
                }

                if (!complete) return

                val lastId = pending.lastOrNull()?.id
                // The last pending id becomes the cursor; with nothing pending, a still-current
                // entry is just marked checked.
                if (lastId != null) {
                    changed = store.update(entry.version, cacheKey, lastId, hash)
                } else if (generation == viewModel.generation
                    && cacheKey == viewModel.activeCacheKey.value && viewModel.isActive()) {
                    store.markChecked(cacheKey, entry.version)
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation working, while other errors fall through to the
                // finally block.
                throw e
            } catch (e: Throwable) {
                // Sync failures are dropped; the cache is checked again below
            } finally {
                viewModel.finishCacheSync()
                val latest = runCatching {
                    store.get(cacheKey)
                }.getOrNull()
                // A cursor write here, or a newer version stored elsewhere, restarts the sync for
                // the same generation.
                if (changed || (latest != null && latest.version > entry.version)) {
                    viewModel.restartCacheSync(generation)
                }
            }
        }
}
