/*
 * Downloads the file named by the start intent's "url" extra through the system DownloadManager
 * into the public Downloads directory as a .apk, and reports the outcome when the
 * download-complete broadcast arrives. onStartCommand names the file and calls startDownload,
 * which registers downloadReceiver, enqueues the request and stores downloadId and apkPath. The
 * receiver calls onDownloadComplete, which reads those two fields. On success it posts a
 * StatusResult carrying the path on RxBus; it shows a toast if the file is missing or the download
 * failed. onDestroy unregisters the receiver.
 */
package com.cydefen.alpha.modules.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.cydefen.alpha.model.StatusResult;
import com.cydefen.basecore.utils.ToastUtils;
import com.cydefen.basecore.utils.rxbus.RxBus;

import java.io.File;

public class DownService extends Service {
    private DownloadManager downloadManager;
    private long downloadId;  //下载任务ID，根据ID来判断下载任务的状态
    private String apkPath;   //下载的APK路径
    /**
     * This tracks registration so that onDestroy calls unregisterReceiver only after startDownload
     * has registered, since unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;

    /**
     * Every ACTION_DOWNLOAD_COMPLETE broadcast arrives here, and onDownloadComplete narrows the
     * query to downloadId so only this service's task is examined.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDownloadComplete();
        }
    };

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * 开始下载
     */
    private void startDownload(String url, String name) {
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        receiverRegistered = true;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载

        //在通知栏显示，默认就是显示的
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        File file = new File(Environment.DIRECTORY_DOWNLOADS + "/dhsc");
        if (!file.exists()){
            file.mkdirs();
        }
        // apkPath must name the same file as the destination set on the next line, because
        // onDownloadComplete checks this path for existence before posting it.
        apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + name + ".apk";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ".apk");
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        } else {
            ToastUtils.showToast(this, "DownloadManager is null");
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        String downloadUrl = intent == null ? null : intent.getStringExtra("url");
        // An empty or missing url, including the null intent of a restart, starts no download.
        if (TextUtils.isEmpty(downloadUrl)) {
            return super.onStartCommand(intent, flags, startId);
        } else {

            // The current time in milliseconds becomes the file name, so a value of 12345 gives
            // 12345.apk in Downloads.
            String name = System.currentTimeMillis() + "";
            startDownload(downloadUrl, name);

            return super.onStartCommand(intent, flags, startId);
        }
    }

    private void onDownloadComplete() {
        //查询下载状态
        DownloadManager.Query downloadQuery = new DownloadManager.Query();
        downloadQuery.setFilterById(downloadId);
        Cursor cur = downloadManager.query(downloadQuery);
        // If the query finds no row, or the status is neither successful nor failed, nothing is
        // reported, and the cursor is closed either way.
        if (cur.moveToFirst()) {
            int columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_STATUS);
            switch (cur.getInt(columnIndex)) {
                case DownloadManager.STATUS_SUCCESSFUL://下载成功
                    //检查APK是否存在
                    File file = new File(apkPath);
                    if (!file.exists()) {
                        ToastUtils.showToast(this, "APK不存在");
                    } else {
                        StatusResult statusResult = new StatusResult(true,apkPath);
                        RxBus.getInstance().post(statusResult);
                        // The service stops itself only after a successful download whose file
                        // exists; after a failure or a missing file it keeps running.
                        stopSelf();
                    }
                    break;
                case DownloadManager.STATUS_FAILED://下载失败
                    ToastUtils.showToast(this, "下载失败");
                    break;
            }
        }
        cur.close();
    }
}
