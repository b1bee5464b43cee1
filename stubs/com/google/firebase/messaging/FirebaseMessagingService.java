// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not
// served here, and without a Google services configuration no token or message ever arrives).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service; subclasses override the callbacks they need. */
public class FirebaseMessagingService extends Service {

    /** Called with a new push token; the base does nothing with it. */
    public void onNewToken(String token) {
    }

    /** The service is not bound to. */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
