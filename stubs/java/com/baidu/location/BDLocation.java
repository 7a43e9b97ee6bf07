/* Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: a position fix. */
package com.baidu.location;

/**
 * The fields have no setters here, so outside this package every getter gives zero or null.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    float radius;
    String addrStr;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
