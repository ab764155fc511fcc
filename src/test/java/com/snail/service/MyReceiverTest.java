/*
 * Checks that MyReceiver is registered for both push notification actions. For each action the
 * test finds exactly one receiver for an intent carrying the app package as category, clears its
 * updateNotificationManager and sends the broadcast. It then expects that field to hold the system
 * NotificationManager.
 */
package com.snail.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The push receiver is registered for the push service's two notification broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void pushNotificationBroadcastsReachReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        for (String action : new String[] {JPushInterface.ACTION_NOTIFICATION_RECEIVED,
                JPushInterface.ACTION_NOTIFICATION_OPENED}) {
            Intent push = new Intent(action).addCategory(app.getPackageName());
            List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(push);
            assertEquals(action, 1, receivers.size());
            MyReceiver receiver = (MyReceiver) receivers.get(0);
            // Cleared first, so the later assertSame shows this broadcast set the field.
            receiver.updateNotificationManager = null;
            app.sendBroadcast(push);
            // sendBroadcast delivers on the main looper, so idling it runs onReceive before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(action, app.getSystemService(Context.NOTIFICATION_SERVICE), receiver.updateNotificationManager);
        }
    }
}
