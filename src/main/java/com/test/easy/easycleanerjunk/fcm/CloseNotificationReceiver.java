package com.test.easy.easycleanerjunk.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import statusbar.RemoteConfig;

import app.base.LogUtils;

public class CloseNotificationReceiver extends BroadcastReceiver {
    /**
     * These fields are public and not final, but onReceive matches against literals. Reassigning
     * them would make senders use keys this receiver no longer reads.
     */
    public static String ACTION_CANCEL_NOTIFICATION = "CANCEL_NOTIFICATION";
    public static String EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID";


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.logReceive();
        if (action != null && action.equals("CANCEL_NOTIFICATION")) {
            // A broadcast without the extra yields ID 0.
            int notification = intent.getIntExtra("NOTIFICATION_ID", 0);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //actionS 开启时取消该通知，否则取消 ID 为 0 的通知
            if (RemoteConfig.getInstance().getInt("actionS", 0) != 0)
                notificationManager.cancel(notification);
            else notificationManager.cancel(0);
        }
    }
}
