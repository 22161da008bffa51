package com.selvedor

import com.google.firebase.messaging.FirebaseMessagingService
import com.selvedor.components.user.UserModule

/**
 * The device's push token source: Firebase Cloud Messaging hands each new token here, and the user's session
 * keeps it (and registers it with the server), so follows reach the server.
 */
class SelvedorMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        UserModule.getInstance(this).registerOnGCM(token)
    }
}
