/*
 * Logs each stage of a share with the platform it went to, under the tag "Share", and does nothing
 * else.
 */
package com.cydefen.basecore.listener;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback that only logs how the share ended.
 */
public class BaseShareListener implements UMShareListener {

    private static final String TAG = "Share";

    @Override
    public void onStart(SHARE_MEDIA platform) {
        Log.d(TAG, "share started: " + platform);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.d(TAG, "share done: " + platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Logged as a warning with the throwable, so its stack trace appears in the log too.
        Log.w(TAG, "share failed: " + platform, t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Log.d(TAG, "share cancelled: " + platform);
    }
}
