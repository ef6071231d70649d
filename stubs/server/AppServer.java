/*
 * Stand-in for the app's own backend, which is not available here: it keeps each registered
 * user's settings in memory and answers the client's calls from them. A user it does not know is
 * answered with a 404 ApiException.
 */
package server;

import app.chat2.ApiException;

import java.util.HashMap;
import java.util.Map;

public final class AppServer {
    public static final AppServer shared = new AppServer();

    private final Map<String, Boolean> doNotDisturb = new HashMap<>();

    public synchronized void register(String userId) {
        doNotDisturb.putIfAbsent(userId, false);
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
