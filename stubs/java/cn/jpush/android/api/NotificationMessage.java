// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: only what the app calls.
package cn.jpush.android.api;

/** An opened notification: its extras as a JSON string. */
public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
