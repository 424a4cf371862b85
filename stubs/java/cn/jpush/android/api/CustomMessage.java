// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: only what the app calls.
package cn.jpush.android.api;

/** A custom (in-app) message: its text and its extras as a JSON string. */
public class CustomMessage {
    public String message;
    public String extra;
}
