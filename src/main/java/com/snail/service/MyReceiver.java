/*
 * Broadcast receiver for JPush intents. Each broadcast only fetches the system
 * NotificationManager, once, and caches it in a field; the intent itself is never read.
 * cancelNotification clears all of the app's notifications through that cached manager, and does
 * nothing while the manager is still null.
 */
package com.snail.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String NOTIFICATION_RECEIVED = JPushInterface.ACTION_NOTIFICATION_RECEIVED;   //收到了通知
    private static final String NOTIFICATION_OPENED = JPushInterface.ACTION_NOTIFICATION_OPENED;


    NotificationManager updateNotificationManager = null;


    @Override
    public void onReceive(final Context context, Intent intent) {
        getNotification(context);
    }

    private void cancelNotification() {
        if (updateNotificationManager != null) {
            updateNotificationManager.cancelAll();
        }

    }


    private void getNotification(Context context) {
        if (updateNotificationManager == null) {
            updateNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }


    }

}
