/*
 * Returns the installed package's versionCode, or 0 when the package manager cannot find this
 * app's own package name.
 */
package cn.gardavex.channel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
