/*
 * Stand-in for Firebase Messaging's analytics logging (not served): with no analytics connector
 * there is nowhere to log to, so it only says so.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.util.Log;

public final class MessagingAnalytics {
    private MessagingAnalytics() {
    }

    public static void logToScion(String event, Bundle extras) {
        Log.w("FirebaseMessaging", "Unable to log event " + event + ": analytics library is missing");
    }
}
