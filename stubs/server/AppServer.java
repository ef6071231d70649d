/*
 * Stand-in for the app's own backend, which is not available here: it keeps each registered
 * user's settings and profile in memory and answers the client's calls from them. A user it does
 * not know is answered with a 404 ApiException; a profile must keep a nickname.
 */
package server;

import app.chat2.ApiException;
import app.model.ContentResult;

import java.util.HashMap;
import java.util.Map;

public final class AppServer {
    public static final AppServer shared = new AppServer();

    private final Map<String, Boolean> doNotDisturb = new HashMap<>();
    private final Map<String, ContentResult> profiles = new HashMap<>();

    public synchronized void register(String userId) {
        doNotDisturb.putIfAbsent(userId, false);
        profiles.putIfAbsent(userId, new ContentResult(userId, userId, ""));
    }

    public synchronized ContentResult profile(String userId) {
        doNotDisturb(userId);
        return profiles.get(userId);
    }

    public synchronized ContentResult saveProfile(String userId, String nickname, String signature) {
        doNotDisturb(userId);
        if (nickname.trim().isEmpty()) {
            throw new IllegalArgumentException("昵称不能为空");
        }
        ContentResult profile = new ContentResult(userId, nickname.trim(), signature);
        profiles.put(userId, profile);
        return profile;
    }

    public synchronized boolean doNotDisturb(String userId) {
        Boolean enabled = doNotDisturb.get(userId);
        if (enabled == null) {
            throw new ApiException(404, "user_not_found", "no user " + userId);
        }
        return enabled;
    }

    public synchronized boolean setDoNotDisturb(String userId, boolean enabled) {
        doNotDisturb(userId);
        doNotDisturb.put(userId, enabled);
        return enabled;
    }
}
