/*
 * Stand-in for Firebase's app registry (Firebase's analytics is not served): one default app that
 * holds no components, so every lookup answers null.
 */
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public <T> T get(Class<T> component) {
        return null;
    }
}
