/*
 * Turns single-argument UI callbacks into chat and group actions, with kind choosing one of eleven
 * branches (0 through 9 plus a default). Each instance holds one state holder and the
 * ChatViewModel. The value read from state is cast to a different type per branch (PageInfo,
 * String, List or UserSession), so the holder given at construction must match the kind. Cases 1,
 * 2, 4 and 5 resolve a group id, check AppComposables.canEditGroup, and then start work through
 * ChatViewModel.launchTask. Every branch returns Unit except kind 8, which returns a display name
 * string.
 */
package app.chat.ui;

import app.chat2.ChatApi;
import app.chat3.AppComposables;
import app.chat3.ChatViewModel;
import app.chat3.GroupMemberTask;
import app.chat3.GroupSettingTask;
import app.chat3.InviteMembersTask;
import app.chat3.ThumbnailLoader;
import app.common.CallActions;
import app.group.CallType;
import app.group.ChatMessage;
import app.group.Friendship;
import app.group.GroupDetails;
import app.group.OutgoingMediaAttachment;
import app.group.PageInfo;
import app.group.UserSession;
import app.settings.GroupSettingsUpdater;
import app.tasks.GroupTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GroupActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 9 falls into the message-click
     * default branch.
     */
    public final int kind;
    public final T.W0_2 state;
    public final ChatViewModel viewModel;

    /**
     * Always builds a kind-3 handler, which reads state as a PageInfo and toggles a conversation
     * flag.
     */
    public GroupActionHandler(T.Y_2 mutableState, ChatViewModel chatViewModel) {
        kind = 3;
        state = mutableState;
        viewModel = chatViewModel;
    }

    /**
     * Sets the same fields as the other constructor, but the caller chooses the kind.
     */
    public GroupActionHandler(ChatViewModel chatViewModel, T.Y_2 mutableState, int i) {
        kind = i;
        viewModel = chatViewModel;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // Resolves the group id as the PageInfo's groupId, else its id, else an empty
                // string. For a PageInfo with groupId null and id "c1", the result is "c1". The
                // same steps repeat in cases 1, 2, 4, 5 and 6.
                PageInfo conversation = (PageInfo) state.getValue();
                String groupId = conversation != null ? conversation.groupId : null;
                if (groupId == null) {
                    PageInfo fallback = (PageInfo) state.getValue();
                    String id = fallback != null ? fallback.id : null;
                    if (id == null) {
                        id = "";
                    }
                    groupId = id;
                }
                // No canEditGroup check precedes this update, unlike cases 1, 2, 4 and 5; the
                // boxed Boolean is passed as the fifth argument.
                GroupSettingsUpdater.updateGroupSettings(viewModel, groupId, null, null, bool, null, null, null, null, 246);
                return Unit.INSTANCE;
            }
            case 1: {
                String userId = (String) obj;
                Intrinsics.checkNotNullParameter(userId, "userId");
                PageInfo conversation = (PageInfo) state.getValue();
                String groupId = conversation != null ? conversation.groupId : null;
                if (groupId == null) {
                    PageInfo fallback = (PageInfo) state.getValue();
                    String id = fallback != null ? fallback.id : null;
                    if (id == null) {
                        id = "";
                    }
                    groupId = id;
                }
                // Launches nothing when canEditGroup returns false; otherwise the user id goes
                // unchanged into a GroupMemberTask.
                if (AppComposables.canEditGroup(viewModel, groupId)) {
                    ChatViewModel.launchTask(viewModel, false, new GroupMemberTask(viewModel, groupId, userId, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PageInfo conversation = (PageInfo) state.getValue();
                String groupId = conversation != null ? conversation.groupId : null;
                if (groupId == null) {
                    PageInfo fallback = (PageInfo) state.getValue();
                    String id = fallback != null ? fallback.id : null;
                    if (id == null) {
                        id = "";
                    }
                    groupId = id;
                }
                if (AppComposables.canEditGroup(viewModel, groupId)) {
                    // The unboxed flag goes into GroupSettingTask; as in case 1, nothing happens
                    // without edit rights.
                    ChatViewModel.launchTask(viewModel, false, new GroupSettingTask(viewModel, groupId, booleanValue, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PageInfo conversation = (PageInfo) state.getValue();
                // Needs only the conversation id, not the group id; a missing PageInfo or a null
                // id makes this a no-op.
                if (conversation != null) {
                    String id = conversation.id;
                    if (id != null) {
                        AppComposables.updateConversationFlag(viewModel, id, booleanValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List userIds = (List) obj;
                Intrinsics.checkNotNullParameter(userIds, "userIds");
                PageInfo conversation = (PageInfo) state.getValue();
                String groupId = conversation != null ? conversation.groupId : null;
                if (groupId == null) {
                    PageInfo fallback = (PageInfo) state.getValue();
                    String id = fallback != null ? fallback.id : null;
                    if (id == null) {
                        id = "";
                    }
                    groupId = id;
                }
                if (AppComposables.canEditGroup(viewModel, groupId)) {
                    // Each id is mapped through q6.n_2.a0 and converted to a String; the list is
                    // presized from U5.p_2.D0(userIds, 10).
                    ArrayList trimmed = new ArrayList<>(U5.p_2.D0(userIds, 10));
                    for (String userId : (Iterable<String>) userIds) {
                        trimmed.add(q6.n_2.a0(userId).toString());
                    }
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object item : trimmed) {
                        // Keeps only entries for which q6.n_2.G returns false, then U5.n_2.R0
                        // yields the final invite list. An empty result skips both the limit check
                        // and the task.
                        if (!q6.n_2.G((String) item)) {
                            nonBlank.add(item);
                        }
                    }
                    List toInvite = U5.n_2.R0(nonBlank);
                    if (!toInvite.isEmpty()) {
                        // 群成员上限为 500 人
                        GroupDetails details = (GroupDetails) viewModel.groupDetails.getValue();
                        if (details != null) {
                            // The member count is checked only when the loaded details belong to
                            // this same group. Details for another group, or none at all, skip the
                            // limit check and let the invite go ahead.
                            if (!Intrinsics.areEqual(details.groupId, groupId)) {
                                details = null;
                            }
                            if (details != null) {
                                List members = details.members;
                                int size = members.size();
                                // Example: 495 members plus 8 invitees gives 503, which is over
                                // 500, so the error is shown with 500 - 495 = 5 passed to P2.c_2.c
                                // between the two escaped text pieces. At 500 or more members a
                                // fixed escaped message is used instead. In both cases the method
                                // returns before any task starts.
                                if (toInvite.size() + size > 500) {
                                    viewModel.showError(new IllegalArgumentException(members.size() >= 500
                                            ? "\u7fa4\u4eba\u6570\u5df2\u6ee1\uff08500 \u4eba\uff09"
                                            : P2.c_2.c(500 - members.size(),
                                            "\u7fa4\u4eba\u6570\u4e0a\u9650 500 \u4eba\uff0c\u6700\u591a\u8fd8\u80fd\u9080\u8bf7 ",
                                            " \u4eba")));
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // Reached only with a non-empty list that either fits under the limit or
                        // could not be checked.
                        ChatViewModel.launchTask(viewModel, false, new InviteMembersTask(viewModel, null, groupId, toInvite), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String userId = (String) obj;
                Intrinsics.checkNotNullParameter(userId, "userId");
                PageInfo conversation = (PageInfo) state.getValue();
                String groupId = conversation != null ? conversation.groupId : null;
                if (groupId == null) {
                    PageInfo fallback = (PageInfo) state.getValue();
                    String id = fallback != null ? fallback.id : null;
                    if (id == null) {
                        id = "";
                    }
                    groupId = id;
                }
                // Uses the same guard as case 1, but the user id goes into GroupTask with a null
                // fourth argument.
                if (AppComposables.canEditGroup(viewModel, groupId)) {
                    ChatViewModel.launchTask(viewModel, false, new GroupTask(viewModel, groupId, userId, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OutgoingMediaAttachment outgoingMediaAttachment = (OutgoingMediaAttachment) obj;
                Intrinsics.checkNotNullParameter(outgoingMediaAttachment, "media");
                PageInfo conversation = (PageInfo) state.getValue();
                String groupId = conversation != null ? conversation.groupId : null;
                if (groupId == null) {
                    PageInfo fallback = (PageInfo) state.getValue();
                    String id = fallback != null ? fallback.id : null;
                    if (id == null) {
                        id = "";
                    }
                    groupId = id;
                }
                // Media that fails the q6.u_2.r test against "image/" only shows an error, and no
                // task is launched.
                if (!q6.u_2.r(outgoingMediaAttachment.mimeType, "image/", false)) {
                    viewModel.showError(new IllegalArgumentException("\u8bf7\u9009\u62e9\u56fe\u7247\u4f5c\u4e3a\u7fa4\u5934\u50cf"));
                } else {
                    String serverAddress = (String) viewModel.serverAddress.getValue();
                    // With no server address, nothing happens and no error is shown.
                    if (serverAddress != null) {
                        ChatApi api = viewModel.api;
                        Object result = api.forServer(serverAddress);
                        // A result of type T5.l_2 is discarded and the default api is used; any
                        // other result is taken as the per-server ChatApi.
                        ChatApi serverApi = (ChatApi) (!(result instanceof T5.l_2) ? result : null);
                        ChatApi targetApi = serverApi == null ? api : serverApi;
                        // This launch passes 1 as the last argument, where the other branches pass
                        // 3.
                        ChatViewModel.launchTask(viewModel, false,
                                new GroupTask(targetApi, groupId, outgoingMediaAttachment, serverAddress, viewModel, null), 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                // true picks CallType.VIDEO and false picks CallType.AUDIO; the state holder
                // itself, not its value, is handed to CallActions.startCall.
                CallActions.startCall(viewModel, state, ((Boolean) obj).booleanValue() ? CallType.VIDEO : CallType.AUDIO);
                return Unit.INSTANCE;
            case 8: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // Here state holds a String that each Friendship.peerId takes as its argument. The
                // loop stops at the first friendship whose peer id equals the given id, or leaves
                // candidate null.
                Iterator<Object> friendIterator = ((Iterable) viewModel.contactRepository.friends.getValue()).iterator();
                Object candidate;
                while (true) {
                    if (!friendIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = friendIterator.next();
                    if (Intrinsics.areEqual(((Friendship) candidate).peerId((String) state.getValue()), id)) {
                        break;
                    }
                }
                Friendship friendship = (Friendship) candidate;
                // 显示名：备注优先，其次昵称
                String displayName = "\u597d\u53cb";
                if (friendship != null) {
                    String remark = friendship.remark;
                    if (!q6.n_2.G(remark)) {
                        displayName = remark;
                    } else {
                        String nickname = friendship.nickname;
                        if (!q6.n_2.G(nickname)) {
                            displayName = nickname;
                        }
                    }
                }
                return displayName;
            }
            case 9: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // Here state holds a List of PageInfo. The first page whose id equals the argument
                // is opened, and an unknown id does nothing.
                Iterator<Object> pageIterator = ((List) state.getValue()).iterator();
                Object candidate;
                while (true) {
                    if (!pageIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = pageIterator.next();
                    if (Intrinsics.areEqual(((PageInfo) candidate).id, id)) {
                        break;
                    }
                }
                PageInfo pageInfo = (PageInfo) candidate;
                if (pageInfo != null) {
                    viewModel.openConversation(pageInfo);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatMessage message = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                // Here state holds a UserSession. A message whose senderId equals the session
                // userId goes to onOwnMessageClick with only the view model; any other goes to
                // onOtherMessageClick with the message as well.
                if (Intrinsics.areEqual(((UserSession) state.getValue()).userId, message.senderId)) {
                    ThumbnailLoader.onOwnMessageClick(viewModel);
                } else {
                    ThumbnailLoader.onOtherMessageClick(message, viewModel);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
