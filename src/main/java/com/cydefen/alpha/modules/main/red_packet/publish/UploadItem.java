/*
 * Carries one picture through the publish flow: its local path, an optional remote path, the
 * uploaded and thumbnail URLs set after upload, and an itemType the adapter reads to choose the
 * view type and which path to load. Instances can be written to a Parcel and rebuilt from one,
 * which ties writeToParcel and the Parcel constructor to the same field order.
 */
package com.cydefen.alpha.modules.main.red_packet.publish;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadItem implements Parcelable{
    public String uploadedUrl;
    public String thumbUrl;
    public String localPath;
    public String remotePath;
    /**
     * Neither public constructor sets this, so it stays 0 until setItemType is called.
     */
    private int itemType;

    public UploadItem(String localPath,String remotePath   ) {
        this.localPath = localPath;
        this.remotePath =remotePath;

    }
    public UploadItem(String localPath) {
        this.localPath = localPath;

    }

    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as uploadedUrl, thumbUrl, localPath, remotePath, itemType; the Parcel
        // constructor reads them in that order, so changing one side without the other mixes up
        // fields.
        dest.writeString(this.uploadedUrl);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.localPath);
        dest.writeString(this.remotePath);
        dest.writeInt(this.itemType);
    }

    protected UploadItem(Parcel in) {
        this.uploadedUrl = in.readString();
        this.thumbUrl = in.readString();
        this.localPath = in.readString();
        this.remotePath = in.readString();
        this.itemType = in.readInt();
    }

    /**
     * A raw Creator whose createFromParcel delegates to the protected Parcel constructor and whose
     * newArray returns an empty array of the requested length.
     */
    public static final Creator<UploadItem> CREATOR = new Creator() {
        @Override
        public UploadItem createFromParcel(Parcel source) {
            return new UploadItem(source);
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    };
}
