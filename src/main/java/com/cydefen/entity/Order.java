/*
 * Order is a mutable order record whose getters and setters simply read and write one field each,
 * and which can be sent through an Android Parcel. writeToParcel flattens all 51 fields into one
 * untagged sequence, and the protected Parcel constructor reads that sequence back in the same
 * order. CREATOR is how the framework reaches that constructor. Any field added to the parcel must
 * therefore be written and read at the same position in both methods, or every value after it is
 * read from the wrong place.
 */
package com.cydefen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Order implements Parcelable{

    /**
     * No int field is range-checked, so any value is stored and parcelled as given, and an unset
     * field parcels as 0.
     */
    private int id;
    private int supid;
    private int bid;
    private int cid;
    /**
     * String fields such as this may be null; writeString and readString carry null across the
     * parcel, so a null check is still needed after unparcelling.
     */
    private String ordercode;
    private String paycode;
    private int totalnum;
    /**
     * The money amounts are doubles and nothing in this class rounds or derives one from another,
     * so arithmetic on them follows binary floating point. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before showing or comparing amounts.
     */
    private double totalmoney;
    private double goodsmoney;
    private double expmoney;
    private double realmoney;
    private int pointtype;
    private double discount;
    private double coupon;
    private int paytype;
    /**
     * The long time fields are stored as raw numbers with no unit or conversion in this class,
     * whereas acceptTime further down is a String.
     */
    private long confirmtime;
    private long paytime;
    private int isstatem;
    private long createtime;
    private long updatetime;
    private int orderstatus;
    private String remark;
    private String expcode;
    private String expname;
    private int sendtype;
    private int continentid;
    private int sendidentity;
    private int countryid;
    private int proid;
    private int cityid;
    private int areaid;
    private String receiver;
    private String receivedphone;
    private String receivedaddr;
    private long sendtime;
    private long receivedtime;
    private int ordertype;
    private int fromtype;
    private int paychannel;
    private int childid;
    private String handleperson;
    /**
     * orderstatusname and paytypename are stored alongside the int orderstatus and paytype, but
     * nothing here keeps each name in step with its code; setting one leaves the other unchanged.
     */
    private String orderstatusname;
    private String paytypename;
    private long needEndtime;
    /**
     * busphone is declared here, but writeToParcel and the Parcel constructor both handle it last.
     * Its place in the parcel comes from those two methods, not from this declaration.
     */
    private String busphone;
    /**
     * details is null on an Order made with the no-arg constructor, but never null on one rebuilt
     * from a Parcel.
     */
    private List<Product> details;
    /**
     * point is a double while pointtype is an int; each is stored and parcelled independently of
     * the other.
     */
    private double point;
    private String acceptTime;
    private String acceptStation;
    private double refundmoney;
    private String symbol;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSupid() {
        return supid;
    }

    public void setSupid(int supid) {
        this.supid = supid;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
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

    public double getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(double realmoney) {
        this.realmoney = realmoney;
    }

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public long getConfirmtime() {
        return confirmtime;
    }

    public void setConfirmtime(long confirmtime) {
        this.confirmtime = confirmtime;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public int getIsstatem() {
        return isstatem;
    }

    public void setIsstatem(int isstatem) {
        this.isstatem = isstatem;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpcode() {
        return expcode;
    }

    public void setExpcode(String expcode) {
        this.expcode = expcode;
    }

    public String getExpname() {
        return expname;
    }

    public void setExpname(String expname) {
        this.expname = expname;
    }

    public int getSendtype() {
        return sendtype;
    }

    public void setSendtype(int sendtype) {
        this.sendtype = sendtype;
    }

    public int getContinentid() {
        return continentid;
    }

    public void setContinentid(int continentid) {
        this.continentid = continentid;
    }

    public int getSendidentity() {
        return sendidentity;
    }

    public void setSendidentity(int sendidentity) {
        this.sendidentity = sendidentity;
    }

    public int getCountryid() {
        return countryid;
    }

    public void setCountryid(int countryid) {
        this.countryid = countryid;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceivedphone() {
        return receivedphone;
    }

    public void setReceivedphone(String receivedphone) {
        this.receivedphone = receivedphone;
    }

    public String getReceivedaddr() {
        return receivedaddr;
    }

    public void setReceivedaddr(String receivedaddr) {
        this.receivedaddr = receivedaddr;
    }

    public long getSendtime() {
        return sendtime;
    }

    public void setSendtime(long sendtime) {
        this.sendtime = sendtime;
    }

    public long getReceivedtime() {
        return receivedtime;
    }

    public void setReceivedtime(long receivedtime) {
        this.receivedtime = receivedtime;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public int getPaychannel() {
        return paychannel;
    }

    public void setPaychannel(int paychannel) {
        this.paychannel = paychannel;
    }

    public int getChildid() {
        return childid;
    }

    public void setChildid(int childid) {
        this.childid = childid;
    }

    public String getHandleperson() {
        return handleperson;
    }

    public void setHandleperson(String handleperson) {
        this.handleperson = handleperson;
    }

    public String getOrderstatusname() {
        return orderstatusname;
    }

    public void setOrderstatusname(String orderstatusname) {
        this.orderstatusname = orderstatusname;
    }

    public String getPaytypename() {
        return paytypename;
    }

    public void setPaytypename(String paytypename) {
        this.paytypename = paytypename;
    }

    public long getNeedEndtime() {
        return needEndtime;
    }

    public void setNeedEndtime(long needEndtime) {
        this.needEndtime = needEndtime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing Products through it
     * changes this Order.
     */
    public List<Product> getDetails() {
        return details;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here and in
     * any later parcel write.
     */
    public void setDetails(List<Product> details) {
        this.details = details;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public double getRefundmoney() {
        return refundmoney;
    }

    public void setRefundmoney(double refundmoney) {
        this.refundmoney = refundmoney;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getBusphone() {
        return busphone;
    }

    public void setBusphone(String busphone) {
        this.busphone = busphone;
    }

    /**
     * Returns 0, meaning the CONTENTS_FILE_DESCRIPTOR bit is not set; the Product items in details
     * are not consulted when forming this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as one flat sequence of values with no names, in the order the Parcel
     * constructor reads them; the flags argument is not used. Inserting, removing or retyping a
     * single write shifts every later read. For example, if an extra int went before ordercode,
     * the constructor's readString would consume it, and every field after that would be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.supid);
        dest.writeInt(this.bid);
        dest.writeInt(this.cid);
        dest.writeString(this.ordercode);
        dest.writeString(this.paycode);
        dest.writeInt(this.totalnum);
        dest.writeDouble(this.totalmoney);
        dest.writeDouble(this.goodsmoney);
        dest.writeDouble(this.expmoney);
        dest.writeDouble(this.realmoney);
        dest.writeInt(this.pointtype);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.coupon);
        dest.writeInt(this.paytype);
        dest.writeLong(this.confirmtime);
        dest.writeLong(this.paytime);
        dest.writeInt(this.isstatem);
        dest.writeLong(this.createtime);
        dest.writeLong(this.updatetime);
        dest.writeInt(this.orderstatus);
        dest.writeString(this.remark);
        dest.writeString(this.expcode);
        dest.writeString(this.expname);
        dest.writeInt(this.sendtype);
        dest.writeInt(this.continentid);
        dest.writeInt(this.sendidentity);
        dest.writeInt(this.countryid);
        dest.writeInt(this.proid);
        dest.writeInt(this.cityid);
        dest.writeInt(this.areaid);
        dest.writeString(this.receiver);
        dest.writeString(this.receivedphone);
        dest.writeString(this.receivedaddr);
        dest.writeLong(this.sendtime);
        dest.writeLong(this.receivedtime);
        dest.writeInt(this.ordertype);
        dest.writeInt(this.fromtype);
        dest.writeInt(this.paychannel);
        dest.writeInt(this.childid);
        dest.writeString(this.handleperson);
        dest.writeString(this.orderstatusname);
        dest.writeString(this.paytypename);
        dest.writeLong(this.needEndtime);
        // writeList stores the element count and then each Product through writeValue, so every
        // element must be a type writeValue can handle, such as a Parcelable.
        dest.writeList(this.details);
        dest.writeDouble(this.point);
        dest.writeString(this.acceptTime);
        dest.writeString(this.acceptStation);
        dest.writeDouble(this.refundmoney);
        dest.writeString(this.symbol);
        // busphone is written last here and read last in the constructor; moving it in only one of
        // the two places would break the pairing.
        dest.writeString(this.busphone);
    }

    /**
     * Builds an empty Order with numbers at 0 and strings and details null, to be filled through
     * the setters.
     */
    public Order() {
    }

    /**
     * Rebuilds an Order by reading values in exactly the sequence and types writeToParcel wrote
     * them: readInt for int, readDouble for double, readLong for long, readString for String. It
     * is protected, so code outside the package and its subclasses reaches it through CREATOR.
     */
    protected Order(Parcel in) {
        this.id = in.readInt();
        this.supid = in.readInt();
        this.bid = in.readInt();
        this.cid = in.readInt();
        this.ordercode = in.readString();
        this.paycode = in.readString();
        this.totalnum = in.readInt();
        this.totalmoney = in.readDouble();
        this.goodsmoney = in.readDouble();
        this.expmoney = in.readDouble();
        this.realmoney = in.readDouble();
        this.pointtype = in.readInt();
        this.discount = in.readDouble();
        this.coupon = in.readDouble();
        this.paytype = in.readInt();
        this.confirmtime = in.readLong();
        this.paytime = in.readLong();
        this.isstatem = in.readInt();
        this.createtime = in.readLong();
        this.updatetime = in.readLong();
        this.orderstatus = in.readInt();
        this.remark = in.readString();
        this.expcode = in.readString();
        this.expname = in.readString();
        this.sendtype = in.readInt();
        this.continentid = in.readInt();
        this.sendidentity = in.readInt();
        this.countryid = in.readInt();
        this.proid = in.readInt();
        this.cityid = in.readInt();
        this.areaid = in.readInt();
        this.receiver = in.readString();
        this.receivedphone = in.readString();
        this.receivedaddr = in.readString();
        this.sendtime = in.readLong();
        this.receivedtime = in.readLong();
        this.ordertype = in.readInt();
        this.fromtype = in.readInt();
        this.paychannel = in.readInt();
        this.childid = in.readInt();
        this.handleperson = in.readString();
        this.orderstatusname = in.readString();
        this.paytypename = in.readString();
        this.needEndtime = in.readLong();
        // A new ArrayList is created first because readList adds into an existing list instead of
        // returning one. As a result details is never null after unparcelling; a null list that
        // was written comes back empty.
        this.details = new ArrayList<Product>();
        // Passing Product's class loader lets readValue locate the Product class when rebuilding
        // each element.
        in.readList(this.details, Product.class.getClassLoader());
        this.point = in.readDouble();
        this.acceptTime = in.readString();
        this.acceptStation = in.readString();
        this.refundmoney = in.readDouble();
        this.symbol = in.readString();
        // busphone is read last to match the last write in writeToParcel.
        this.busphone = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel an Order, for example
     * one passed as an Intent extra; renaming it or dropping static breaks that lookup.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        // Delegates to the Parcel constructor, so that constructor's read order is the only one
        // that has to stay in step with writeToParcel.
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        // Returns an array of the requested size with every slot null; elements are created
        // separately through createFromParcel.
        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
