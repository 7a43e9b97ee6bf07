/*
 * Describes one camera and makes it Parcelable. It holds a position, a state, a device serial, a
 * channel number, an online status, a name, a cover, and PTZ, zoom and encryption flags. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.torremex.emp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfCameraInfo implements Parcelable {


    /**
     "id": "9a7719b405ed4012878cc154a9b1ae7d",
     "position": 104,
     "state": 1
     */

    public String id;
    public int position;
    public int state;

    public String deviceSerial;

    public int cameraNo;
    /**
     * 设备状态，2不在线，1在线，0休眠
     */
    public int status;

    public String cameraName;
    public String cameraCover;

    public boolean isSupportPTZ;

    public boolean isSupportZoom;

    public int isEncrypt;

    public SelfCameraInfo() {

    }

    /**
     * Reads position first and state last, mirroring writeToParcel. id is not in the parcel, so it
     * comes back null.
     */
    protected SelfCameraInfo(Parcel in) {
        position = in.readInt();
        deviceSerial = in.readString();
        cameraNo = in.readInt();
        status = in.readInt();
        cameraName = in.readString();
        cameraCover = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        isSupportPTZ = in.readByte() != 0;
        isSupportZoom = in.readByte() != 0;
        isEncrypt = in.readInt();
        state = in.readInt();
    }

    public static final Creator<SelfCameraInfo> CREATOR = new Creator<SelfCameraInfo>() {
        @Override
        public SelfCameraInfo createFromParcel(Parcel in) {
            return new SelfCameraInfo(in);
        }

        @Override
        public SelfCameraInfo[] newArray(int size) {
            return new SelfCameraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(deviceSerial);
        dest.writeInt(cameraNo);
        dest.writeInt(status);
        dest.writeString(cameraName);
        dest.writeString(cameraCover);
        // Encodes true as 1 and false as 0, which matches the != 0 check when the byte is read
        // back.
        dest.writeByte((byte) (isSupportPTZ ? 1 : 0));
        dest.writeByte((byte) (isSupportZoom ? 1 : 0));
        dest.writeInt(isEncrypt);
        dest.writeInt(state);
    }
}
