/*
 * Holds one recorder device's address, login and identity fields and lets Android pass it between
 * components as a Parcelable. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package com.torremex.emp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecorderDevice implements Parcelable {
    /**
     * id : 开始
     * name : 终端猫大1
     * ip : 1
     * ports : 2
     * username :
     * password :
     * serial : 23
     * sn : 1
     * ysFlag : 1
     * hardFlag : 1
     */

    public String id;
    public String name;
    public String ip;
    public int ports;
    public String username;
    public String password;
    public String serial;
    public String sn;
    public String ysFlag;
    public String hardFlag;

    public RecorderDevice() {
    }

    /**
     * Reads id, name, ip, ports, username, password and sn in exactly the order writeToParcel
     * writes them. Reordering either side alone shifts every later value into the wrong field.
     */
    protected RecorderDevice(Parcel in) {
        id = in.readString();
        name = in.readString();
        ip = in.readString();
        ports = in.readInt();
        username = in.readString();
        password = in.readString();
        sn = in.readString();
    }

    /**
     * Android looks up this field by name when unparceling. newArray only allocates slots, each
     * null.
     */
    public static final Creator<RecorderDevice> CREATOR = new Creator<RecorderDevice>() {
        @Override
        public RecorderDevice createFromParcel(Parcel in) {
            return new RecorderDevice(in);
        }

        @Override
        public RecorderDevice[] newArray(int size) {
            return new RecorderDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven fields. serial, ysFlag and hardFlag are not written, so a copy rebuilt from
        // the parcel has them null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeInt(ports);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(sn);
    }
}
