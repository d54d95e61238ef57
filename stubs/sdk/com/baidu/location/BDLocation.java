// Stand-in for the Baidu location SDK's BDLocation: one position fix, filled by the stand-in
// LocationClient.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String country;
    private String city;
    private String addrStr;
    private String semaAptag;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public String getCountry() { return country; }
    public String getCity() { return city; }
    public String getAddrStr() { return addrStr; }
    public String getSemaAptag() { return semaAptag; }

    /** Address fields, as the SDK fills them when the option asks for an address. */
    void setAddress(String country, String city, String addrStr) {
        this.country = country;
        this.city = city;
        this.addrStr = addrStr;
    }

    void setSemaAptag(String semaAptag) { this.semaAptag = semaAptag; }

    @Override
    public String toString() {
        return "BDLocation[" + latitude + "," + longitude + " r=" + radius + " " + country + " " + city + " " + addrStr + "]";
    }
}
