package com.cydefen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One level of the province / city / district tree: its children are in modelList. Travels in an
 * argument bundle as a Parcelable list, children nested as a typed list.
 */
public class BasicAddress implements Parcelable {

    private int id;
    private String addressname;
    private List<BasicAddress> modelList;

    public int getId() {
        return id;
    }

    public String getAddressname() {
        return addressname;
    }

    public List<BasicAddress> getModelList() {
        return modelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.addressname);
        dest.writeTypedList(this.modelList);
    }

    public BasicAddress() {
    }

    protected BasicAddress(Parcel in) {
        this.id = in.readInt();
        this.addressname = in.readString();
        this.modelList = in.createTypedArrayList(BasicAddress.CREATOR);
    }

    public static final Creator<BasicAddress> CREATOR = new Creator<BasicAddress>() {
        @Override
        public BasicAddress createFromParcel(Parcel source) {
            return new BasicAddress(source);
        }

        @Override
        public BasicAddress[] newArray(int size) {
            return new BasicAddress[size];
        }
    };
}
