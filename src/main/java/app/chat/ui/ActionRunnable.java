/*
 * Packs the arguments for one of several chat-screen actions into six untyped slots and a branch
 * number, then runs that action when d() is called. Each constructor writes its arguments into its
 * own mix of slots, and d() casts them back using the same layout for that branch, so a
 * constructor and its case must change together. The actions include opening the document picker
 * for a file, raising a banner for an incoming group message, creating a group, saving an edited
 * name or profile field, launching group tasks and passing a schedule choice on. Every case that
 * returns yields T5.A_2.a.
 */
package app.chat.ui;

import android.content.Intent;

import chatstate.BannerState;
import chatstate.ChatPeer;
import dialogs.DialogState;
import editor.EditorActions;
import effects.SessionTask;
import ids.IdNormalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.group.Announcement;
import model.Conversation;
import model.Friendship;
import model.GroupInfo;
import model.Message;
import model.MessagePreviews;
import model.MessageType;
import model.TextFormat;
import model.UserProfile;
import notification.MessageBanner;
import notification.SenderInfo;
import notification.SpecialContent;
import notification.SpecialMessages;
import screens.ScreenActions;
import tasks.GroupTask;
import tasks.TaskController;
import app.chat3.ChatViewModel;
import viewmodel.CreateGroupTask;
import viewmodel.FileActions;
import viewmodel.PanelState;
import viewmodel.RequestActions;
import viewmodel.ScheduleFields;

public final class ActionRunnable implements h6.a_2 {

    // Selects which action d() performs.
    public final int branch;
    /**
     * The six slots have no fixed meaning. Each constructor stores its arguments in different
     * slots: branch 0 keeps the picking flag in first, while branch 3 keeps the edited field
     * there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Branch 3 stores its arguments in slot order. d() reads the field from first, the two save
     * callbacks from second and third and the input from fourth, then clears fifth and sixth after
     * saving.
     */
    public ActionRunnable(EditField field, h6.e_2 saveNames, h6.j_2 saveProfile, T.Y_2 input, T.Y_2 editingField, T.Y_2 dialog) {
        this.branch = 3;
        this.first = field;
        this.second = saveNames;
        this.third = saveProfile;
        this.fourth = input;
        this.fifth = editingField;
        this.sixth = dialog;
    }

    /**
     * Branch 0 puts the panel in fourth, the launcher in third, the two request holders in fifth
     * and sixth, and the picking flag in first.
     */
    public ActionRunnable(T.Y_2 panel, ChatViewModel viewModel, h.i_2 launcher, T.Y_2 pendingRequest, T.Y_2 otherRequest, T.Y_2 picking) {
        this.branch = 0;
        this.fourth = panel;
        this.second = viewModel;
        this.third = launcher;
        this.fifth = pendingRequest;
        this.sixth = otherRequest;
        this.first = picking;
    }

    /**
     * Branch 1 puts the profile in first, the conversation in third, the message in fourth, the
     * peer in fifth and the own-id holder in sixth.
     */
    public ActionRunnable(ChatViewModel viewModel, Message message, ChatPeer peer, T.Y_2 myId, T.Y_2 profile, T.Y_2 conversation) {
        this.branch = 1;
        this.second = viewModel;
        this.fourth = message;
        this.fifth = peer;
        this.sixth = myId;
        this.first = profile;
        this.third = conversation;
    }

    /**
     * Branch 2 puts the dialog in fourth, the name in fifth, the members list in third, the
     * selection in sixth and the query in first.
     */
    public ActionRunnable(ChatViewModel viewModel, T.Y_2 dialog, T.Y_2 name, ArrayList members, T.Y_2 selected, T.Y_2 query) {
        this.branch = 2;
        this.second = viewModel;
        this.fourth = dialog;
        this.fifth = name;
        this.third = members;
        this.sixth = selected;
        this.first = query;
    }

    /**
     * Branch 7 puts onResult in first, the host in third, the state in fourth, the group id in
     * fifth and the announcement in sixth.
     */
    public ActionRunnable(ChatViewModel viewModel, String groupId, Announcement announcement, h6.c_2 onResult, g5.a_2 host, T.Y_2 state) {
        this.branch = 7;
        this.second = viewModel;
        this.fifth = groupId;
        this.sixth = announcement;
        this.first = onResult;
        this.third = host;
        this.fourth = state;
    }

    /**
     * Branch 8 puts onResult in first, the group in third, the two states in fourth and fifth, and
     * the group id in sixth.
     */
    public ActionRunnable(ChatViewModel viewModel, String groupId, h6.c_2 onResult, GroupInfo group, T.Y_2 state, T.Y_2 otherState) {
        this.branch = 8;
        this.second = viewModel;
        this.sixth = groupId;
        this.first = onResult;
        this.third = group;
        this.fourth = state;
        this.fifth = otherState;
    }

    /**
     * This constructor and the next take their slots in different parameter orders. They are the
     * only constructors that can select branches 4, 5, 6 or any value that falls to the default
     * case.
     */
    public ActionRunnable(Object second, Object third, T.Y_2 fourth, T.Y_2 fifth, T.Y_2 sixth, T.Y_2 first, int branch) {
        this.branch = branch;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
    }

    public ActionRunnable(Object sixth, Object first, Object second, T.Y_2 fourth, Object third, T.Y_2 fifth, int branch) {
        this.branch = branch;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final Object d() {
        switch (this.branch) {
            case 0: {
                h.i_2 launcher = (h.i_2) this.third;
                T.Y_2 panel = (T.Y_2) this.fourth;
                // The panel is collapsed first, even when a pick is already pending and nothing
                // gets launched.
                panel.setValue(((PanelState) panel.getValue()).collapse());
                // This is the standard open-document request for any openable content of any MIME
                // type.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                T.Y_2 pendingRequest = (T.Y_2) this.fifth;
                // A new pick starts only when both request holders are empty, so a second tap
                // while one is pending does nothing more.
                if ((pendingRequest.getValue() == null) && ((T.Y_2) this.sixth).getValue() == null) {
                    ChatViewModel viewModel = (ChatViewModel) this.second;
                    String requestId = FileActions.startFilePick(viewModel);
                    // If startFilePick returns null, no holder changes and no picker opens.
                    if (requestId != null) {
                        pendingRequest.setValue(requestId);
                        ((T.Y_2) this.first).setValue(Boolean.TRUE);
                        // The pending id and picking flag are set before i0 runs. If i0 throws,
                        // both are cleared, the pick is cancelled with the same id and the error
                        // is shown.
                        try {
                            launcher.i0(intent);
                        } catch (Exception e) {
                            pendingRequest.setValue(null);
                            ((T.Y_2) this.first).setValue(Boolean.FALSE);
                            FileActions.cancelFilePick(viewModel, requestId);
                            viewModel.showError(e);
                        }
                    }
                }
                return T5.A_2.a;
            }
            case 1: {
                ChatViewModel viewModel = (ChatViewModel) this.second;
                BannerState bannerState = viewModel.getBannerState();
                T.W0_2 myIdState = (T.W0_2) this.sixth;
                String myId = (String) myIdState.getValue();
                UserProfile profile = (UserProfile) ((T.W0_2) this.first).getValue();
                Message message = (Message) this.fourth;
                String senderId = message.senderId;
                Conversation conversation = (Conversation) ((T.W0_2) this.third).getValue();
                Iterable friends = (List) viewModel.contacts.friendList.getValue();
                String currentUserId = (String) myIdState.getValue();
                String peerName = ((ChatPeer) this.fifth).displayName;
                i6.k_2.e(senderId, "senderId");
                i6.k_2.e(friends, "friends");
                // A friend's remark can replace the peer name only in a one-to-one chat, or when
                // no conversation is loaded.
                if (conversation == null || !conversation.isGroup) {
                    // ids is built from the normalized sender id and the normalized peer id, using
                    // U5.H_2.c0 and then U5.H_2.Y with "". The peer id is null when there is no
                    // conversation.
                    Set ids = U5.H_2.Y(U5.H_2.c0(new String[]{IdNormalizer.normalize(senderId),
                            IdNormalizer.normalize(conversation != null ? conversation.peerId : null)}), "");
                    Iterator iterator = friends.iterator();
                    Object match;
                    // Takes the first friendship whose normalized other-user id, as seen from
                    // currentUserId, is in ids. If the list runs out, match stays null and
                    // peerName keeps the peer's display name.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!ids.contains(IdNormalizer.normalize(((Friendship) match).otherUserId(currentUserId))));
                    Friendship friend = (Friendship) match;
                    if (friend != null) {
                        // The remark goes through q6.n_2.a0. When q6.n_2.G holds for it, the
                        // peer's display name stays; otherwise the remark becomes the peer name.
                        String remark = q6.n_2.a0(friend.remark).toString();
                        peerName = q6.n_2.G(remark) ? peerName : remark;
                    }
                }
                String senderOpenImId = message.senderId;
                // A sender id equal to "me" marks the user's own message. Its id becomes myId, or
                // "" when myId is null, and its name becomes the profile nickname, or "" when
                // there is none.
                boolean fromMe = i6.k_2.a(senderOpenImId, "me");
                I6.n_2 shared = SenderInfo.shared;
                if (fromMe) {
                    senderOpenImId = myId == null ? "" : myId;
                }
                String senderName = "";
                if (fromMe) {
                    String nickname = profile != null ? profile.nickname : null;
                    if (nickname != null) {
                        senderName = nickname;
                    }
                } else if (peerName != null) {
                    senderName = peerName;
                }
                i6.k_2.e(senderOpenImId, "senderOpenImId");
                // A banner is only built for messages of a group that were not recalled.
                MessageBanner banner = null;
                String groupId = message.groupId;
                if (groupId != null) {
                    // A group id for which q6.n_2.G holds is treated as no group.
                    if (q6.n_2.G(groupId)) {
                        groupId = null;
                    }
                    if (groupId != null && message.recalledAt == null) {
                        String avatar = SenderInfo.avatarUrl(senderOpenImId);
                        // A sender name that passes the q6.n_2.G test is replaced by a fixed label
                        // before the banner is built.
                        if (q6.n_2.G(senderName)) {
                            senderName = "群成员";
                        }
                        MessageType type = message.type;
                        int ordinal = type.ordinal();
                        String summary;
                        // Types with ordinal 6 or 7 are parsed by SpecialMessages, and a failed
                        // parse or a null special summary gives a fixed placeholder. Any other
                        // ordinal, such as 5, goes to MessagePreviews.summarize with 32 as its
                        // last argument.
                        if (ordinal != 6 && ordinal != 7) {
                            Long duration = message.duration;
                            summary = MessagePreviews.summarize(message.type, message.content, message.fileName, duration, message.extra, 32);
                        } else {
                            Set supportedTypes = SpecialMessages.supportedTypes;
                            SpecialContent special = SpecialMessages.parse(type, message.content);
                            if (special != null) {
                                summary = special.summary();
                                if (summary == null) {
                                    summary = "[消息]";
                                }
                            } else {
                                summary = "[消息]";
                            }
                        }
                        // The summary passes through q6.u_2.n with '\n' and ' ', then q6.n_2.a0,
                        // then q6.n_2.Y with 60. The result becomes the banner text.
                        String snippet = q6.n_2.Y(60, q6.n_2.a0(q6.u_2.n(summary, '\n', ' ')).toString());
                        banner = new MessageBanner(groupId, avatar, senderName, snippet);
                    }
                }
                // After the banner is set, showCount.g receives showCount.f() + 1, so the count
                // moves by one for each banner shown.
                if (banner != null) {
                    bannerState.banner.setValue(banner);
                    T.d0_2 showCount = bannerState.showCount;
                    showCount.g(showCount.f() + 1);
                }
                return T5.A_2.a;
            }
            case 2: {
                // The dialog is hidden first, whether or not the group ends up being created.
                DialogState.setVisible((T.Y_2) this.fourth, false);
                T.Y_2 nameState = (T.Y_2) this.fifth;
                String groupName = q6.n_2.a0((String) nameState.getValue()).toString();
                // If the typed name passes q6.n_2.G, a name is built from the members list with
                // U5.n_2.a1, "、" as separator and MemberLabelLambda(15), then cut by
                // TextFormat.truncate(25, ...). If that also passes q6.n_2.G, a fixed default name
                // is used.
                if (q6.n_2.G(groupName)) {
                    MemberLabelLambda toLabel = new MemberLabelLambda(15);
                    groupName = TextFormat.truncate(25, U5.n_2.a1((List) this.third, "、", null, null, toLabel, 30));
                    if (q6.n_2.G(groupName)) {
                        groupName = "群聊";
                    }
                }
                T.Y_2 selectedState = (T.Y_2) this.sixth;
                // Each selected id goes through q6.n_2.a0, ids for which q6.n_2.G holds are
                // dropped, and the rest pass through U5.n_2.R0 to form memberIds.
                Iterable selected = U5.n_2.r1((Iterable) selectedState.getValue());
                ChatViewModel viewModel = (ChatViewModel) this.second;
                i6.k_2.e(viewModel, "<this>");
                int capacity = U5.p_2.D0(selected, 10);
                ArrayList trimmed = new ArrayList<>(capacity);
                for (String id : (Iterable<String>) selected) {
                    trimmed.add(q6.n_2.a0(id).toString());
                }
                ArrayList nonBlank = new ArrayList<>();
                for (Object id : trimmed) {
                    if (!q6.n_2.G((String) id)) {
                        nonBlank.add(id);
                    }
                }
                List memberIds = U5.n_2.R0(nonBlank);
                // Creating the group needs both a name that fails q6.n_2.G and at least one member
                // id. Otherwise an IllegalArgumentException is shown and no job runs.
                if (!q6.n_2.G(groupName) && !memberIds.isEmpty()) {
                    ChatViewModel.launchJob(viewModel, false, new CreateGroupTask(viewModel, null, groupName, memberIds), 3);
                } else {
                    viewModel.showError(new IllegalArgumentException("群名称和至少一个成员 ID 不能为空"));
                }
                // Name, query and selection are reset on both paths, so a rejected attempt also
                // clears the form.
                nameState.setValue("");
                ((T.Y_2) this.first).setValue("");
                selectedState.setValue(U5.x_2.k);
                return T5.A_2.a;
            }
            case 3: {
                EditField field = (EditField) this.first;
                int index;
                // A null field gives index -1. Like any index outside 1 to 4, it reaches the throw
                // of E4.b_2 below, and nothing is saved.
                if (field == null) {
                    index = -1;
                } else {
                    index = EditFieldMappings.$SwitchMap$ui$EditField[field.ordinal()];
                }
                h6.e_2 saveNames = (h6.e_2) this.second;
                T.W0_2 input = (T.Y_2) this.fourth;
                // Index 1 or 2 fills the first or second argument of saveNames.l, and index 3 or 4
                // fills the first or second argument of saveProfile.i, with the rest null. For
                // example, index 4 calls saveProfile.i(null, text, null, null, null, null), where
                // text is the input passed through q6.n_2.a0.
                if (index != 1) {
                    if (index != 2) {
                        h6.j_2 saveProfile = (h6.j_2) this.third;
                        if (index != 3) {
                            if (index != 4) {
                                throw new E4.b_2(0);
                            }
                            saveProfile.i(null, q6.n_2.a0((String) input.getValue()).toString(), null, null, null, null);
                        } else {
                            saveProfile.i(q6.n_2.a0((String) input.getValue()).toString(), null, null, null, null, null);
                        }
                    } else {
                        saveNames.l(null, q6.n_2.a0((String) input.getValue()).toString());
                    }
                } else {
                    saveNames.l(q6.n_2.a0((String) input.getValue()).toString(), null);
                }
                ((T.Y_2) this.fifth).setValue(null);
                ((T.Y_2) this.sixth).setValue(null);
                // The fifth and sixth holders are cleared only after a save call returns, so the
                // throw path leaves them as they were.
                return T5.A_2.a;
            }
            case 4: {
                // Passes the slots straight to EditorActions.apply in the order sixth, first,
                // second, fourth, third, fifth.
                EditorActions.apply((d0.r_2) this.sixth, (float[]) this.first, (Z0.b_2) this.second, (T.Y_2) this.fourth, (d0.r_2) this.third, (T.Y_2) this.fifth);
                return T5.A_2.a;
            }
            case 5: {
                T.Y_2 sixthState = (T.Y_2) this.sixth;
                T.Y_2 firstState = (T.Y_2) this.first;
                TaskController controller = (TaskController) this.third;
                T.Y_2 fourthState = (T.Y_2) this.fourth;
                T.Y_2 fifthState = (T.Y_2) this.fifth;
                // Builds a SessionTask from the controller and four holders, then hands it to
                // t6.G_2.A with the second slot as the first argument.
                SessionTask task = new SessionTask(controller, fourthState, fifthState, sixthState, firstState, null);
                t6.G_2.A((t6.E_2) this.second, null, null, task, 3);
                return T5.A_2.a;
            }
            case 6: {
                T.Y_2 fifthState = (T.Y_2) this.fifth;
                T.Y_2 secondState = (T.Y_2) this.second;
                // Passes the slots to ScreenActions.submit with the controller from sixth and the
                // t6.E_2 from first.
                ScreenActions.submit((TaskController) this.sixth, (t6.E_2) this.first, secondState, (T.Y_2) this.fourth, (T.d0_2) this.third, fifthState);
                return T5.A_2.a;
            }
            case 7: {
                String announcementId = ((Announcement) this.sixth).id;
                T.Y_2 state = (T.Y_2) this.fourth;
                g5.a_2 host = (g5.a_2) this.third;
                h6.c_2 onResult = (h6.c_2) this.first;
                // The callback wraps onResult, host and state. It is handed to the GroupTask and
                // is not called here.
                ResultLambda callback = new ResultLambda(onResult, host, state, 22);
                ChatViewModel viewModel = (ChatViewModel) this.second;
                i6.k_2.e(viewModel, "<this>");
                String groupId = (String) this.fifth;
                i6.k_2.e(groupId, "groupId");
                i6.k_2.e(announcementId, "announcementId");
                // The task is launched only for an announcement id that fails q6.n_2.G and a group
                // for which canManageGroup returns true. Otherwise nothing runs.
                if (!q6.n_2.G(announcementId) && RequestActions.canManageGroup(viewModel, groupId)) {
                    ChatViewModel.launchJob(viewModel, false, new GroupTask(viewModel, groupId, announcementId, callback, null, 14), 3);
                }
                return T5.A_2.a;
            }
            case 8: {
                T.Y_2 state = (T.Y_2) this.fourth;
                T.Y_2 otherState = (T.Y_2) this.fifth;
                h6.c_2 onResult = (h6.c_2) this.first;
                GroupInfo group = (GroupInfo) this.third;
                GroupResultLambda callback = new GroupResultLambda(onResult, group, state, otherState, 16);
                ChatViewModel viewModel = (ChatViewModel) this.second;
                i6.k_2.e(viewModel, "<this>");
                String groupId = (String) this.sixth;
                i6.k_2.e(groupId, "groupId");
                // Only a group id that fails q6.n_2.G launches the GroupTask. launchJob gets 1
                // here, where the other launches pass 3.
                if (!q6.n_2.G(groupId)) {
                    ChatViewModel.launchJob(viewModel, false, new GroupTask(callback, viewModel, groupId, null), 1);
                }
                return T5.A_2.a;
            }
            // Handles every branch value not listed above.
            default: {
                T.W0_2 modeState = (T.Y_2) this.fourth;
                // scheduled is the i6.k_2.a check of the mode against "scheduled". Hour, minute
                // and day are always read but are passed as null unless scheduled; the mode is
                // always passed.
                boolean scheduled = i6.k_2.a((String) modeState.getValue(), "scheduled");
                String mode = (String) modeState.getValue();
                Integer hour = ScheduleFields.readHour((T.Y_2) this.fifth);
                Integer hourArg = !scheduled ? null : hour;
                Integer minute = ScheduleFields.readMinute((T.Y_2) this.sixth);
                Integer minuteArg = !scheduled ? null : minute;
                Integer day = ScheduleFields.readDay((T.Y_2) this.first);
                Object dayArg = scheduled ? day : null;
                ((h6.g_2) this.second).q(mode, hourArg, minuteArg, dayArg);
                ((h6.a_2) this.third).d();
                return T5.A_2.a;
            }
        }
    }
}
