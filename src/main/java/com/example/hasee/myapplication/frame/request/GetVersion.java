/*
 * Reads this app's versionName from PackageManager, and gives "" if the package lookup throws
 * NameNotFoundException.
 */
package com.example.hasee.myapplication.frame.request;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前应用的版本名
 */
public class GetVersion {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
