// Stand-in for the Baidu location SDK's LocationClientOption: the settings the stand-in
// LocationClient honours (scan span, address, location description).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    boolean needAddress;
    boolean needLocationDescribe;

    public void setLocationMode(LocationMode mode) { this.mode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    /** Below 1000 ms the client locates once per start / requestLocation. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    /** Fills country, city and address from the nearest place of the place list. */
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    /** Fills the location description ("在天安门附近") from the nearest place. */
    public void setIsNeedLocationDescribe(boolean needLocationDescribe) { this.needLocationDescribe = needLocationDescribe; }
}
