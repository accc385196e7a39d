/*
 * Parcelable app entry that extends AppSizeEntry with lists of detected ad SDK names and
 * permission labels, so it can be passed in an Intent extra.
 */
package com.gn.cleanmasterbase.clean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AppAdsInfo extends AppSizeEntry implements Parcelable{
	public ArrayList<String> adSdks;
	public ArrayList<String> permissions;

	public AppAdsInfo() {
		adSdks = new ArrayList<String>();
		permissions = new ArrayList<String>();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor. Inherited fields
		// such as size and flagged are not written, so they come back with default values.
		dest.writeString(label);
		dest.writeString(packageName);
		dest.writeLong(lastModified);
		dest.writeStringList(adSdks);
		dest.writeStringList(permissions);
	}
	
	/** Used to regenerate object. */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public AppAdsInfo createFromParcel(Parcel in) {
            return new AppAdsInfo(in);
        }

        public AppAdsInfo[] newArray(int size) {
            return new AppAdsInfo[size];
        }
    };
    
    /** Construct app info from saved instance. */
	AppAdsInfo(Parcel in) {
		// Each list is created before readStringList, because that call fills an existing list.
		label = in.readString();
		packageName = in.readString();
		lastModified = in.readLong();
		adSdks = new ArrayList<String>();
		in.readStringList(adSdks);
		permissions = new ArrayList<String>();
		in.readStringList(permissions);
	}
}
