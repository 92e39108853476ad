/*
 * Stand-in for the mail SDK's address model (outside code): an address and its display alias.
 */
package com.alibaba.alimei.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressModel implements Parcelable {

    public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel source) {
            return new AddressModel(source.readString(), source.readString());
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    public String address;
    public String alias;

    public AddressModel(String address) {
        this(address, null);
    }

    public AddressModel(String address, String alias) {
        this.address = address;
        this.alias = alias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(alias);
    }

    @Override
    public String toString() {
        return alias == null || alias.isEmpty() ? address : alias + " <" + address + ">";
    }
}
