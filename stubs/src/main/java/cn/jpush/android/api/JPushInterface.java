// Stand-in for the JPush push-service SDK: the broadcast actions the app names; no network; see README.
package cn.jpush.android.api;

public final class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private JPushInterface() {
    }
}
