// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only what the app calls.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateUtils {

    /** The installed versionCode, -1 if unknown. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The text of the update dialog: the new version and what it changes. */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity entity) {
        return "最新版本：v" + entity.getVersionName() + "\n\n更新内容：\n" + entity.getUpdateContent();
    }
}
