/*
 * The app's side of the OpenIM client. recoverGroup asks the client for the joined groups and
 * suspends until GroupLookupCallback has matched the group and fetched its conversation.
 */
package app.chat2

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.GroupInfo
import kotlinx.coroutines.suspendCancellableCoroutine

class OpenImGateway(@JvmField val client: OpenIMClient) {
    @Suppress("UNCHECKED_CAST")
    suspend fun recoverGroup(groupId: String): GroupConversation = suspendCancellableCoroutine { call ->
        client.groupManager.getJoinedGroupList(GroupLookupCallback(call, this, groupId) as OnBase<List<GroupInfo>>)
    }
}
