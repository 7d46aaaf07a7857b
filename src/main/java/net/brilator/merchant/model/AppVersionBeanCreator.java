/*
 * Serves as AppVersionBean$$Parcelable.CREATOR: createFromParcel reads a new instance from the
 * parcel, and newArray allocates a typed array.
 */
package net.brilator.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AppVersionBeanCreator implements Parcelable.Creator {

    public AppVersionBean$$Parcelable[] newArray(int size) {
        return new AppVersionBean$$Parcelable[size];
    }

    public AppVersionBean$$Parcelable createFromParcel(Parcel parcel) {
        return new AppVersionBean$$Parcelable(parcel);
    }
}
