/*
 * Makes AppVersionBean passable through an Android Parcel. ParcelHelper does the field work: it
 * copies fields in from a plain bean, writes them to a parcel and reads them back.
 */
package net.brilator.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.ParcelHelper;

public class AppVersionBean$$Parcelable extends AppVersionBean implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<AppVersionBean$$Parcelable> CREATOR = new AppVersionBeanCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.writeFields(this, out);
    }

    public AppVersionBean$$Parcelable(AppVersionBean object) {
        ParcelHelper.copyFields(object, this);
    }

    public AppVersionBean$$Parcelable(Parcel in) {
        ParcelHelper.readFields(this, in);
    }

}
