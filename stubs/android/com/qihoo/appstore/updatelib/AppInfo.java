package com.qihoo.appstore.updatelib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the 360 update library's AppInfo: the update offer that CheckUpdateAcitivty reads
 * from its "UpdateInfo" extra, with the fields the dialog reads.
 */
public class AppInfo implements Parcelable {
    public String versionName;
    public int versionCode;
    public long apkSize;
    public long patchSize;
    public String updateDescription;
    public boolean speedUpdateEnabled;
    public boolean hasGift;
    public boolean hasPatch;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(versionName);
        out.writeInt(versionCode);
        out.writeLong(apkSize);
        out.writeLong(patchSize);
        out.writeString(updateDescription);
        out.writeBooleanArray(new boolean[]{speedUpdateEnabled, hasGift, hasPatch});
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            AppInfo info = new AppInfo();
            info.versionName = in.readString();
            info.versionCode = in.readInt();
            info.apkSize = in.readLong();
            info.patchSize = in.readLong();
            info.updateDescription = in.readString();
            boolean[] flags = new boolean[3];
            in.readBooleanArray(flags);
            info.speedUpdateEnabled = flags[0];
            info.hasGift = flags[1];
            info.hasPatch = flags[2];
            return info;
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
