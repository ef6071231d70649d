/*
 * Reading the group's members that the list shows from index first to index last and that are not
 * loaded yet: the missing run from the first gap to last is asked for in one call and kept by
 * index. A failure is shown. The trailing continuation of the constructor is the one a suspend
 * lambda is made with; callers pass null and it is not kept.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class FetchMissingMembers(
    private val viewModel: AppViewModel,
    private val first: Int,
    private val last: Int,
    private val groupId: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = (viewModel.groupMembers.value as Map<String, Map<Int, String>>)[groupId].orEmpty()
        val gap = (first..last).firstOrNull { it !in loaded } ?: return
        val fetched = try {
            viewModel.api.groupMembers(groupId, gap, last - gap + 1)
        } catch (e: Exception) {
            viewModel.showError(e)
            return
        }
        val all = viewModel.groupMembers.value as Map<String, Map<Int, String>>
        viewModel.groupMembers.value = all + (groupId to all[groupId].orEmpty() + fetched.withIndex().associate { (i, id) -> gap + i to id })
    }
}
