/*
 * Chains two OpenIM SDK callbacks into one suspended call that yields a GroupConversation. A
 * mode-1 instance receives a group list, requires exactly one group whose id equals groupId, and
 * then asks the gateway client's conversation manager for that group's conversation. It passes a
 * new mode-0 instance that carries the matched group and the same suspended call. That instance
 * checks the returned conversation and resumes with it plus GroupDetails built from the group. An
 * error in either step resumes with an IllegalStateException naming the step, and each resume
 * happens only while the call is active.
 */
package app.chat2;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Mode 1 looks the group up in a group list and then requests its conversation;
 * mode 0 receives that conversation and resumes the caller with the combined result.
 */
public final class GroupLookupCallback implements OnBase {
    /**
     * Only 0 selects the conversation step; any other value takes the group-list branch in both
     * callbacks.
     */
    public final int mode;
    /**
     * Holds an OpenImGateway in mode 1 and the matched GroupInfo in mode 0, and onSuccess casts it
     * accordingly.
     */
    public final Object payload;
    public final CancellableContinuation callback;
    public final String groupId;

    public GroupLookupCallback(CancellableContinuation callback, OpenImGateway payload, String groupId) {
        mode = 1;
        this.callback = callback;
        this.payload = payload;
        this.groupId = groupId;
    }

    public GroupLookupCallback(GroupInfo payload, CancellableContinuation callback, String groupId) {
        mode = 0;
        this.payload = payload;
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public final void onError(int code, String error) {
        switch (mode) {
            case 0:
                {
                    CancellableContinuation callback = this.callback;
                    // A null error text becomes empty, so the message ends in ": " after the code.
                    if (callback.isActive()) {
                        callback.resumeWith(ResultKt.createFailure(new IllegalStateException(
                                "OpenIM group conversation recovery failed " + code + ": " + (error == null ? "" : error))));
                    }
                    return;
                }
            default:
                {
                    CancellableContinuation callback = this.callback;
                    if (callback.isActive()) {
                        callback.resumeWith(ResultKt.createFailure(new IllegalStateException(
                                "OpenIM group recovery failed " + code + ": " + (error == null ? "" : error))));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0:
                {
                    ConversationInfo info = (ConversationInfo) data;
                    GroupInfo group = (GroupInfo) payload;
                    // A null conversation gives no candidate, and the summary is built with the
                    // group's name.
                    ConversationSummary candidate = info != null
                            ? ConversationMapper.toSummary(info, group.getGroupName())
                            : null;
                    ConversationSummary conversation = null;
                    // A candidate that is not a group conversation, or that belongs to another
                    // group id, is treated the same as a missing one and fails.
                    if (candidate != null && candidate.isGroup && Objects.equals(candidate.groupId, groupId)) {
                        conversation = candidate;
                    }
                    CancellableContinuation callback = this.callback;
                    if (callback.isActive()) {
                        if (conversation == null) {
                            callback.resumeWith(ResultKt.createFailure(new IllegalStateException("OpenIM group conversation was not found")));
                        } else {
                            String id = group.getGroupID();
                            // Null id, name and owner become "", so GroupDetails receives no null
                            // strings for them.
                            String groupIdValue = id == null ? "" : id;
                            String name = group.getGroupName();
                            String groupName = name == null ? "" : name;
                            String owner = group.getOwnerUserID();
                            String ownerUserId = owner == null ? "" : owner;
                            int memberCount = group.getMemberCount();
                            String extension = GroupExtension.read(group.getEx());
                            GroupDetails details = new GroupDetails(memberCount, groupIdValue, groupName, ownerUserId, extension);
                            GroupConversation result = new GroupConversation(conversation, details);
                            callback.resumeWith(result);
                        }
                    }
                    return;
                }
            default:
                {
                    List<?> groups = (List<?>) data;
                    // A null list is iterated as empty, which ends in the not-found failure.
                    Iterator<?> iterator = (groups == null ? Collections.emptyList() : groups).iterator();
                    // Only a single matching group is accepted.
                    GroupInfo match = null;
                    int matches = 0;
                    while (iterator.hasNext()) {
                        GroupInfo candidate = (GroupInfo) iterator.next();
                        if (!Objects.equals(candidate.getGroupID(), groupId)) {
                            continue;
                        }
                        matches++;
                        // The loop stops at the second match and leaves the count at 2, so
                        // duplicate ids also resume with "OpenIM group was not found".
                        if (matches > 1) {
                            break;
                        }
                        match = candidate;
                    }
                    GroupInfo group = matches == 1 ? match : null;
                    CancellableContinuation callback = this.callback;
                    if (group == null) {
                        if (callback.isActive()) {
                            callback.resumeWith(ResultKt.createFailure(new IllegalStateException("OpenIM group was not found")));
                        }
                    } else {
                        // This branch does not resume the call and does not check isActive before
                        // issuing the request. The nested mode-0 callback resumes it with the same
                        // CancellableContinuation.
                        ConversationManager conversationManager = ((OpenImGateway) payload).client.conversationManager;
                        conversationManager.getOneConversation(
                                new GroupLookupCallback(group, callback, groupId),
                                groupId,
                                3);
                    }
                    return;
                }
        }
    }
}
