/*
 * Stand-in for Firebase's analytics connector (not served); the FirebaseApp stand-in holds none.
 */
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
