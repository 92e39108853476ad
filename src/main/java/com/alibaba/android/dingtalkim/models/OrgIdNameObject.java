/*
 * Carries an org id and name between components: writeToParcel and the CREATOR must move the same
 * fields in the same order, and getListFromModelIDL turns server models into a list of these.
 */
package com.alibaba.android.dingtalkim.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.android.dingtalkim.models.idl.OrgIdNameModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

/**
 * An org's id and name, built from OrgIdNameModel and passed in parcels.
 */
public class OrgIdNameObject implements Parcelable {
    public long orgId;
    public String orgName;

    /**
     * Reads orgId, then orgName, the order writeToParcel writes them; reading in another order
     * would mix up the values.
     */
    public static final Creator<OrgIdNameObject> CREATOR = new Creator<OrgIdNameObject>() {
        @Override
        public OrgIdNameObject createFromParcel(Parcel source) {
            OrgIdNameObject object = new OrgIdNameObject();
            object.orgId = source.readLong();
            object.orgName = source.readString();
            return object;
        }

        @Override
        public OrgIdNameObject[] newArray(int size) {
            return new OrgIdNameObject[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orgId);
        dest.writeString(this.orgName);
    }

    /** Null for null input; null models are dropped and a missing org id becomes 0. */
    public static List<OrgIdNameObject> getListFromModelIDL(List<OrgIdNameModel> models) {
        if (models == null) {
            return null;
        }
        // A non-null input gives a new list even when it is empty or holds only nulls: two null
        // models give an empty list, not null.
        List<OrgIdNameObject> result = new ArrayList<>();
        for (OrgIdNameModel model : models) {
            if (model != null) {
                OrgIdNameObject object = new OrgIdNameObject();
                object.orgId = NumberUtils.valueOrDefault(model.orgId, 0L);
                object.orgName = model.orgName;
                result.add(object);
            }
        }
        return result;
    }
}
