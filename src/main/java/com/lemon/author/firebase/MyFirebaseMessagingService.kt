/*
 * Firebase messaging service whose token callback only defers to the base implementation.
 */
package com.lemon.author.firebase

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
