/*
 * Parcelable creator for AppAdsInfo. The untyped Creator methods forward to typed helpers that
 * build an info from a parcel or allocate an array of the requested size.
 */
package com.gn.cleanmasterbase.clean;

import android.os.Parcel;
import android.os.Parcelable;

class AppAdsInfoCreator implements Parcelable.Creator {
    public AppAdsInfo fromParcel(Parcel parcel) {
        return new AppAdsInfo(parcel);
    }

    public AppAdsInfo[] newInfoArray(int size) {
        return new AppAdsInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newInfoArray(size);
    }
}
