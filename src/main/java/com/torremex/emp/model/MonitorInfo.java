/*
 * Makes one monitor's id, address, name, serial, channel, type, position and image fields
 * transferable through Android's Parcelable mechanism. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because a Parcel is read back by position, not by
 * name.
 */
package com.torremex.emp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 监控信息。
 */
public class MonitorInfo implements Parcelable {
    public String id;
    public String ip;
    public String name;
    public String sn;
    public int chanl;
    public int type;
    public int position;
    /**
     * The writer below includes imagePath and channelNo, so they survive a parcel round trip.
     */
    public String imagePath;
    public int channelNo;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ip);
        dest.writeString(this.name);
        dest.writeString(this.sn);
        dest.writeInt(this.chanl);
        dest.writeInt(this.type);
        dest.writeInt(this.position);
        dest.writeString(this.imagePath);
        dest.writeInt(this.channelNo);
    }

    public MonitorInfo() {
    }

    /**
     * Reads strings and ints in exactly the write order. Swapping two reads would silently put,
     * for example, the ip value into id.
     */
    protected MonitorInfo(Parcel in) {
        this.id = in.readString();
        this.ip = in.readString();
        this.name = in.readString();
        this.sn = in.readString();
        this.chanl = in.readInt();
        this.type = in.readInt();
        this.position = in.readInt();
        this.imagePath = in.readString();
        this.channelNo = in.readInt();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MonitorInfo> CREATOR = new Creator<MonitorInfo>() {
        @Override
        public MonitorInfo createFromParcel(Parcel source) {
            return new MonitorInfo(source);
        }

        @Override
        public MonitorInfo[] newArray(int size) {
            return new MonitorInfo[size];
        }
    };
}
