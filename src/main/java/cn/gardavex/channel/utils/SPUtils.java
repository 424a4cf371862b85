/*
 * Stores and reads single values in one private SharedPreferences file. Int or string storage is
 * chosen from the runtime type of the value being saved, or of the default being read.
 */
package cn.gardavex.channel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String FILE_NAME = "channel_data";

    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any value that is not an Integer is cast to String, so another type such as a
            // Boolean throws ClassCastException. A null value removes the key.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Reads must pass a default of the same type that was written. A null default falls
        // through to getString and returns null when the key is absent.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }
}
