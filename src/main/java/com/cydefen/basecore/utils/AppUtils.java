package com.cydefen.basecore.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

/**
 * Package helpers: the app's own version, installed apps, installing a downloaded apk.
 */
public class AppUtils {

    /**
     * The PackageInfo of this app (versionCode, versionName).
     */
    public static PackageInfo getCurrentAppInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app always finds itself.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for the apk at the path. Returns false, starting nothing, when
     * the file is missing or (Android 8+) the app may not install packages yet; the caller then
     * asks the user for that permission. From Android 7 the file is shared through the app's
     * FileProvider, authority "&lt;package&gt;.fileprovider".
     */
    public static boolean installApp(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).exists()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            return false;
        }
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
