/*
 * Parcelable holder of product and amount values plus a nested Address, so it can be passed
 * between Android components. writeToParcel writes its eleven fields in declaration order, and the
 * Parcel constructor reads them back in that same order. CREATOR exposes that constructor to the
 * framework.
 */
package com.cydefen.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdBalanceBean implements Parcelable{

    private double goodsmoney;
    private double expmoney;
    private String pname;
    /**
     * price and qty are stored apart from goodsmoney and realmoney, and nothing in this class
     * multiplies or sums them. For example, price 2.5 with qty 4 leaves goodsmoney as whatever was
     * set, not 10.0.
     */
    private double price;
    private int qty;
    private int pid;
    private String purl;
    /**
     * addr is written as a nested Parcelable; a null addr round-trips as null.
     */
    private Address addr;
    private double realmoney;
    private String descval;
    private String pcode; //商品编号

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getDescval() {
        return descval;
    }

    public void setDescval(String descval) {
        this.descval = descval;
    }

    public double getGoodsmoney() {
        return goodsmoney;
    }

    public void setGoodsmoney(double goodsmoney) {
        this.goodsmoney = goodsmoney;
    }

    public double getExpmoney() {
        return expmoney;
    }

    public void setExpmoney(double expmoney) {
        this.expmoney = expmoney;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPurl() {
        return purl;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }

    public Address getAddr() {
        return addr;
    }

    public void setAddr(Address addr) {
        this.addr = addr;
    }

    public double getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(double realmoney) {
        this.realmoney = realmoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write must match the read at the same position in the Parcel constructor; adding a
     * field means adding it at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.goodsmoney);
        dest.writeDouble(this.expmoney);
        dest.writeString(this.pname);
        dest.writeDouble(this.price);
        dest.writeInt(this.qty);
        dest.writeInt(this.pid);
        dest.writeString(this.purl);
        // flags is passed on to the Address's own writeToParcel.
        dest.writeParcelable(this.addr, flags);
        dest.writeDouble(this.realmoney);
        dest.writeString(this.descval);
        dest.writeString(this.pcode);
    }

    public ProdBalanceBean() {
    }

    protected ProdBalanceBean(Parcel in) {
        this.goodsmoney = in.readDouble();
        this.expmoney = in.readDouble();
        this.pname = in.readString();
        this.price = in.readDouble();
        this.qty = in.readInt();
        this.pid = in.readInt();
        this.purl = in.readString();
        // Address's class loader lets readParcelable find the Address type when rebuilding the
        // nested object.
        this.addr = in.readParcelable(Address.class.getClassLoader());
        this.realmoney = in.readDouble();
        this.descval = in.readString();
        this.pcode = in.readString();
    }

    /**
     * Framework entry point for unparcelling; it must stay public, static and named CREATOR.
     */
    public static final Creator<ProdBalanceBean> CREATOR = new Creator<ProdBalanceBean>() {
        @Override
        public ProdBalanceBean createFromParcel(Parcel source) {
            return new ProdBalanceBean(source);
        }

        @Override
        public ProdBalanceBean[] newArray(int size) {
            return new ProdBalanceBean[size];
        }
    };
}
