/*
 * Resolves the picked files on the IO dispatcher and replaces the result list with the readable
 * ones. It then clears the loading flag, reports at most one warning, and signals when nothing
 * readable remains.
 */
package app.editor

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ImportResultJob(
    private val context: Context,
    private val files: List<MediaItem>,
    private val resultList: MutableList<MediaItem>,
    private val reporter: (String) -> Unit,
    private val emptyCallback: () -> Unit,
    private val loadingState: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // first: readable files, second: number of skipped files
        val resolved = withContext(Dispatchers.IO) {
            context.findDueFiles(files)
        }
        resultList.clear()
        resultList.addAll(resolved.first)
        loadingState.value = false

        // The skipped-file message takes priority over the nine-item notice, so with 2 unreadable
        // files out of 12 only the skipped message is shown.
        when {
            resolved.second > 0 -> reporter("有 ${resolved.second} 个文件读不出来，已跳过")
            files.size > 9 -> reporter("一次最多发 9 个")
        }
        if (resolved.first.isEmpty()) {
            emptyCallback()
        }
    }
}
