/*
 * Stand-in for the app's own backend, which is not available here: it keeps each registered
 * user's settings, profile, payment password and account event log in memory and answers the
 * client's calls from them. A user it does not know is answered with a 404 ApiException; a profile must keep a
 * nickname; three wrong current payment passwords lock the password for fifteen minutes.
 */
package server;

import app.account.PaymentState;
import app.account.SetPasswordRequest;
import app.chat2.ApiException;
import app.group.UserSettings;
import app.model.ContentResult;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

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

    public synchronized void register(String userId) {
        doNotDisturb.putIfAbsent(userId, false);
        profiles.putIfAbsent(userId, new ContentResult(userId, userId, ""));
        settings.putIfAbsent(userId, new UserSettings());
        events.computeIfAbsent(userId, id -> new ArrayList<>()).add("注册账号");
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
