// Stand-in for the Umeng share SDK's ShareAction. open() shows the share board (a plain list
// dialog of the display list) and hands the chosen platform to the board listener. No share
// client exists here, so share() opens nothing: it logs what it would share and reports the
// failure to the share listener, as the SDK does when the platform's app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].toSnsPlatform().mShowWord;
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SHARE_MEDIA chosen = displayList[which];
                if (boardListener != null) {
                    boardListener.onclick(chosen.toSnsPlatform(), chosen);
                } else {
                    setPlatform(chosen).share();
                }
            }
        }).show();
    }

    public void share() {
        Log.i("StandIn", "Umeng share: would share " + web + " to " + platform
                + " (app id " + PlatformConfig.APP_IDS.get(platform) + "); no share client here, nothing opened");
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("no " + platform + " client installed"));
        }
    }
}
