// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging cannot start here:
// the project has no Google services configuration, so no FirebaseApp exists): the push service
// cannot give a token, and getToken() answers a task that has failed saying so.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A failed task: no push token can be had without a Google services configuration. */
    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException(
                "Firebase messaging cannot start: no Google services configuration (google-services.json) in this app"));
    }
}
