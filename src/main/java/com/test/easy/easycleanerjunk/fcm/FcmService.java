/*
 * Runs the base class handling for each push message, then logs an event through the application
 * instance. The message contents are never read.
 */
package com.test.easy.easycleanerjunk.fcm;

import app.base.BaseApplication;
import app.base.EventLogger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        /**记录fcm*/
        EventLogger.logEvent(BaseApplication.instance,"FCM");
    }
}
