/*
 * Stand-in for the app's own backend, which is not available here: it keeps each registered
 * user's settings, profile, payment password, account event log, friends, uploaded media and the
 * conversations' messages in memory and answers the client's calls from them. A user it does not know is answered with a 404
 * ApiException; a profile must keep a nickname; three wrong current payment passwords lock the
 * password for fifteen minutes; a friend request is accepted at once unless the user asked to
 * confirm them; an upload session takes its bytes in parts and completes only with as many bytes
 * as it announced; a message sent again with the same nonce is kept once; only a message's sender
 * may recall it; a group's members see its member list and decide on requests to join it; a login
 * ends the account's earlier
 * sessions, whose status then reads logged_in_elsewhere.
 */
package server;

import app.account.PaymentState;
import app.account.SetPasswordRequest;
import app.chat2.ApiException;
import app.chat2.CreateUploadSessionDto;
import app.chat2.CreateUploadSessionDtoSerializer;
import app.chat2.MessageStateDto;
import app.chat2.MessageStateDtoSerializer;
import app.chat2.PageItem;
import app.group.UserSettings;
import app.model.ContentResult;

import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class AppServer {
    public static final AppServer shared = new AppServer();

    private final Map<String, Boolean> doNotDisturb = new HashMap<>();
    private final Map<String, ContentResult> profiles = new HashMap<>();
    private final Map<String, String> paymentPasswords = new HashMap<>();
    private final Map<String, Integer> wrongPasswords = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();
    private final Set<String> appliedRequests = new HashSet<>();
    private final Map<String, UserSettings> settings = new HashMap<>();
    private final Map<String, List<String>> events = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> friendRequests = new HashMap<>();
    private final Map<String, CreateUploadSessionDto> uploadSessions = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> uploadParts = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, List<PageItem>> conversations = new HashMap<>();
    private long lastMessageTime;
    private final Map<String, Long> latestLogin = new HashMap<>();
    private final Map<String, PageItem> sentByNonce = new HashMap<>();
    private final Map<String, String> nonces = new HashMap<>();
    private final Map<String, String> recalledAt = new HashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private final Map<String, Set<String>> joinRequests = new HashMap<>();
    private long lastLoginTime;
    private int messageCount;

    public synchronized void register(String userId) {
        doNotDisturb.putIfAbsent(userId, false);
        profiles.putIfAbsent(userId, new ContentResult(userId, userId, ""));
        settings.putIfAbsent(userId, new UserSettings());
        events.computeIfAbsent(userId, id -> new ArrayList<>()).add("注册账号");
        friends.putIfAbsent(userId, new HashSet<>());
        friendRequests.putIfAbsent(userId, new HashSet<>());
    }

    /** "accepted" when the two are friends now, "pending" when the user confirms requests. */
    public synchronized String sendFriendRequest(String fromUserId, String toUserId, String message) {
        requireUser(fromUserId);
        requireUser(toUserId);
        if (settings.get(toUserId).requireFriendConfirmation) {
            friendRequests.get(toUserId).add(fromUserId);
            return "pending";
        }
        friends.get(toUserId).add(fromUserId);
        friends.get(fromUserId).add(toUserId);
        return "accepted";
    }

    /** The user lets fromUserId's pending request through; both are friends then. */
    public synchronized void acceptFriendRequest(String userId, String fromUserId) {
        requireUser(userId);
        if (!friendRequests.get(userId).remove(fromUserId)) {
            throw new ApiException(404, "request_not_found", "no friend request from " + fromUserId);
        }
        friends.get(userId).add(fromUserId);
        friends.get(fromUserId).add(userId);
    }

    public synchronized void deleteFriend(String userId, String friendId) {
        requireUser(userId);
        friends.get(userId).remove(friendId);
        if (friends.containsKey(friendId)) {
            friends.get(friendId).remove(userId);
        }
    }

    public synchronized List<String> friends(String userId) {
        requireUser(userId);
        List<String> list = new ArrayList<>(friends.get(userId));
        list.sort(null);
        return list;
    }

    /** Opens an upload session from its JSON request body; returns the session's id. */
    public synchronized String createUploadSession(String userId, String body) {
        requireUser(userId);
        CreateUploadSessionDto request = (CreateUploadSessionDto) Json.Default.decodeFromString(CreateUploadSessionDtoSerializer.instance, body);
        String sessionId = "upload-" + (uploadSessions.size() + 1);
        uploadSessions.put(sessionId, request);
        uploadParts.put(sessionId, new ByteArrayOutputStream());
        return sessionId;
    }

    public synchronized void uploadPart(String sessionId, byte[] part) {
        ByteArrayOutputStream parts = uploadParts.get(sessionId);
        if (parts == null) {
            throw new ApiException(404, "upload_not_found", "no upload " + sessionId);
        }
        parts.write(part, 0, part.length);
    }

    /** Completes the session and keeps its media; returns the media's id. */
    public synchronized String completeUpload(String sessionId) {
        CreateUploadSessionDto request = uploadSessions.get(sessionId);
        if (request == null) {
            throw new ApiException(404, "upload_not_found", "no upload " + sessionId);
        }
        byte[] bytes = uploadParts.get(sessionId).toByteArray();
        if (bytes.length != request.totalBytes) {
            throw new ApiException(400, "upload_incomplete", "expected " + request.totalBytes + " bytes, got " + bytes.length);
        }
        uploadSessions.remove(sessionId);
        uploadParts.remove(sessionId);
        String mediaId = request.mediaType + "-" + (media.size() + 1);
        media.put(mediaId, bytes);
        return mediaId;
    }

    /** Up to count of the group's members from index from, in the order of their ids. */
    public synchronized List<String> groupMembers(String userId, String groupId, int from, int count) {
        List<String> all = new ArrayList<>(requireMember(userId, groupId));
        all.sort(null);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + count, all.size())));
    }

    /** A member brings users into the group, which holds 500 members at most. */
    public synchronized void inviteToGroup(String userId, String groupId, List<String> userIds) {
        Set<String> groupMembers = requireMember(userId, groupId);
        Set<String> after = new HashSet<>(groupMembers);
        for (String invited : userIds) {
            requireUser(invited);
            after.add(invited);
        }
        if (after.size() > 500) {
            throw new ApiException(400, "group_full", "群人数上限 500 人");
        }
        groupMembers.addAll(after);
    }

    public synchronized void requestToJoin(String userId, String groupId) {
        requireUser(userId);
        joinRequests.computeIfAbsent(groupId, id -> new HashSet<>()).add(userId);
    }

    /** A member lets the applicant in, or turns the request down; either way the request is done. */
    public synchronized void handleJoinRequest(String userId, String groupId, String applicantId, boolean approve) {
        Set<String> groupMembers = requireMember(userId, groupId);
        if (!joinRequests.getOrDefault(groupId, new HashSet<>()).remove(applicantId)) {
            throw new ApiException(404, "request_not_found", "no request from " + applicantId);
        }
        if (approve) {
            groupMembers.add(applicantId);
        }
    }

    private Set<String> requireMember(String userId, String groupId) {
        requireUser(userId);
        Set<String> groupMembers = members.get(groupId);
        if (groupMembers == null || !groupMembers.contains(userId)) {
            throw new ApiException(403, "not_member", "不是群成员");
        }
        return groupMembers;
    }

    /** Starts a session of the user; returns its start time, later than any earlier login's. */
    public synchronized long login(String userId) {
        requireUser(userId);
        lastLoginTime = Math.max(System.currentTimeMillis(), lastLoginTime + 1);
        latestLogin.put(userId, lastLoginTime);
        return lastLoginTime;
    }

    /** "active" while the session that started at since is the user's latest, else "logged_in_elsewhere". */
    public synchronized String accountStatus(String userId, long since) {
        requireUser(userId);
        return latestLogin.getOrDefault(userId, 0L) > since ? "logged_in_elsewhere" : "active";
    }

    /**
     * Keeps a new message, unless the sender already sent one with this nonce, which is returned
     * instead; message times only grow, so a conversation's messages stay in order.
     */
    public synchronized PageItem sendMessage(String userId, String conversationId, String text, String nonce) {
        PageItem earlier = sentByNonce.get(userId + ":" + nonce);
        if (earlier != null) {
            return earlier;
        }
        PageItem message = sendMessage(userId, conversationId, text);
        sentByNonce.put(userId + ":" + nonce, message);
        nonces.put(message.getId(), nonce);
        return message;
    }

    public synchronized PageItem sendMessage(String userId, String conversationId, String text) {
        requireUser(userId);
        lastMessageTime = Math.max(System.currentTimeMillis(), lastMessageTime + 1);
        PageItem message = new PageItem("msg-" + (++messageCount), conversationId, userId, text, lastMessageTime, false);
        conversations.computeIfAbsent(conversationId, id -> new ArrayList<>()).add(message);
        Set<String> people = members.computeIfAbsent(conversationId, id -> new HashSet<>());
        people.add(userId);
        if (conversationId.startsWith("single:")) {
            people.addAll(List.of(conversationId.substring("single:".length()).split(":")));
        }
        return message;
    }

    /**
     * The user's conversations, latest message first: a direct chat ("single:a:b") titled with the
     * other user's nickname, any other conversation a group titled with its id, each with its last
     * message, or a note that it was recalled. A user is in a conversation once they sent to it, or
     * when a direct chat names them.
     */
    public synchronized List<app.group.PageInfo> conversations(String userId) {
        requireUser(userId);
        List<List<PageItem>> mine = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : members.entrySet()) {
            if (entry.getValue().contains(userId)) {
                mine.add(conversations.get(entry.getKey()));
            }
        }
        mine.sort((a, b) -> Long.compare(b.get(b.size() - 1).getTime(), a.get(a.size() - 1).getTime()));
        List<app.group.PageInfo> pages = new ArrayList<>();
        for (List<PageItem> messages : mine) {
            PageItem last = messages.get(messages.size() - 1);
            String id = last.getConversationId();
            String subtitle = last.getRecalled() ? "[消息已撤回]" : last.getText();
            if (id.startsWith("single:")) {
                String peer = null;
                for (String person : members.get(id)) {
                    if (!person.equals(userId)) {
                        peer = person;
                    }
                }
                String title = profiles.containsKey(peer) ? profiles.get(peer).getNickname() : peer;
                pages.add(new app.group.PageInfo(id, false, null, peer, title, subtitle, false, false, false));
            } else {
                pages.add(new app.group.PageInfo(id, true, id, null, id, subtitle, false, false, true));
            }
        }
        return pages;
    }

    /** The count latest messages before the given time (the latest of all when null), oldest first. */
    public synchronized List<PageItem> messagesBefore(String userId, String conversationId, Long before, int count) {
        requireUser(userId);
        List<PageItem> earlier = new ArrayList<>();
        for (PageItem message : conversations.getOrDefault(conversationId, new ArrayList<>())) {
            if (before == null || message.getTime() < before) {
                earlier.add(message);
            }
        }
        return new ArrayList<>(earlier.subList(Math.max(0, earlier.size() - count), earlier.size()));
    }

    /**
     * The JSON list of the states of the conversation's messages sent from since to until: each with
     * the sender's nonce as its client id (its own id when it had none), and when and by whom it was
     * recalled.
     */
    public synchronized String messageStates(String userId, String conversationId, long since, long until) {
        requireUser(userId);
        List<MessageStateDto> states = new ArrayList<>();
        for (PageItem message : conversations.getOrDefault(conversationId, new ArrayList<>())) {
            if (message.getTime() >= since && message.getTime() <= until) {
                String id = message.getId();
                String recalled = recalledAt.get(id);
                states.add(new MessageStateDto(recalled == null ? 3 : 15, nonces.getOrDefault(id, id), id, recalled, recalled == null ? null : message.getSenderId(), null));
            }
        }
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(MessageStateDtoSerializer.instance), states);
    }

    public synchronized void recallMessage(String userId, String messageId) {
        requireUser(userId);
        for (List<PageItem> messages : conversations.values()) {
            for (int i = 0; i < messages.size(); i++) {
                PageItem message = messages.get(i);
                if (message.getId().equals(messageId)) {
                    if (!message.getSenderId().equals(userId)) {
                        throw new ApiException(403, "not_sender", "只能撤回自己发送的消息");
                    }
                    messages.set(i, new PageItem(message.getId(), message.getConversationId(), userId, "", message.getTime(), true));
                    recalledAt.put(messageId, Instant.now().toString());
                    return;
                }
            }
        }
        throw new ApiException(404, "message_not_found", "no message " + messageId);
    }

    public synchronized byte[] media(String mediaId) {
        byte[] bytes = media.get(mediaId);
        if (bytes == null) {
            throw new ApiException(404, "media_not_found", "no media " + mediaId);
        }
        return bytes;
    }

    public synchronized UserSettings settings(String userId) {
        requireUser(userId);
        return settings.get(userId);
    }

    public synchronized UserSettings saveSettings(String userId, UserSettings changed) {
        requireUser(userId);
        settings.put(userId, changed);
        events.get(userId).add("修改设置");
        return changed;
    }

    /** Up to count of the user's account events, oldest first, starting at from. */
    public synchronized List<String> events(String userId, int from, int count) {
        requireUser(userId);
        List<String> all = events.get(userId);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + count, all.size())));
    }

    public synchronized ContentResult profile(String userId) {
        requireUser(userId);
        return profiles.get(userId);
    }

    public synchronized ContentResult saveProfile(String userId, String nickname, String signature) {
        requireUser(userId);
        if (nickname.trim().isEmpty()) {
            throw new IllegalArgumentException("昵称不能为空");
        }
        ContentResult profile = new ContentResult(userId, nickname.trim(), signature);
        profiles.put(userId, profile);
        return profile;
    }

    public synchronized boolean doNotDisturb(String userId) {
        requireUser(userId);
        return doNotDisturb.get(userId);
    }

    private void requireUser(String userId) {
        if (!doNotDisturb.containsKey(userId)) {
            throw new ApiException(404, "user_not_found", "no user " + userId);
        }
    }

    public synchronized boolean setDoNotDisturb(String userId, boolean enabled) {
        requireUser(userId);
        doNotDisturb.put(userId, enabled);
        return enabled;
    }

    /** The user's payment state and the server's time, in milliseconds. */
    public synchronized Pair<PaymentState, Long> paymentState(String userId) {
        requireUser(userId);
        long now = System.currentTimeMillis();
        Long until = lockedUntil.get(userId);
        String locked = until != null && until > now ? Instant.ofEpochMilli(until).toString() : null;
        return new Pair<>(new PaymentState(paymentPasswords.containsKey(userId), false, locked), now);
    }

    public synchronized PaymentState setPaymentPassword(String userId, SetPasswordRequest request) {
        if (appliedRequests.contains(request.getRequestId())) {
            return paymentState(userId).getFirst();
        }
        if (paymentState(userId).getFirst().getLockedUntil() != null) {
            throw new ApiException(423, "payment_password_locked", "支付密码已锁定，请稍后再试");
        }
        if (!request.getNewPassword().equals(request.getConfirmPassword())) {
            throw new ApiException(400, "password_mismatch", "两次输入的支付密码不一致");
        }
        String current = paymentPasswords.get(userId);
        if (current != null && !current.equals(request.getCurrentPassword())) {
            int wrong = wrongPasswords.merge(userId, 1, Integer::sum);
            if (wrong >= 3) {
                lockedUntil.put(userId, System.currentTimeMillis() + 15 * 60 * 1000L);
                wrongPasswords.remove(userId);
            }
            throw new ApiException(403, "wrong_payment_password", "当前支付密码不正确");
        }
        wrongPasswords.remove(userId);
        paymentPasswords.put(userId, request.getNewPassword());
        appliedRequests.add(request.getRequestId());
        return paymentState(userId).getFirst();
    }
}
