/*
 * Holds a group tag with three lists of org id and name entries (owner, member and inner orgs),
 * and passes them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on one order: tag, then inner, owner and member. That order differs from
 * the order the fields are declared in. canShowSelect uses the lists and a cooperative feature
 * flag to decide whether an org selection can be offered.
 */
package com.alibaba.android.dingtalkim.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.models.idl.GroupTagOrgIdsModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;

public class GroupTagOrgIdsObject implements Parcelable {
    public long tag;
    public List<OrgIdNameObject> ownerOrgIds;
    public List<OrgIdNameObject> memberOrgIds;
    public List<OrgIdNameObject> innerOrgIds;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupTagOrgIdsObject> CREATOR = new Creator<GroupTagOrgIdsObject>() {
        @Override
        public GroupTagOrgIdsObject createFromParcel(Parcel source) {
            return new GroupTagOrgIdsObject(source);
        }

        @Override
        public GroupTagOrgIdsObject[] newArray(int size) {
            return new GroupTagOrgIdsObject[size];
        }
    };

    /**
     * Fields are written in the same order the Parcel constructor reads them. Changing either side
     * alone would swap the lists or misread the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.tag);
        dest.writeList(this.innerOrgIds);
        dest.writeList(this.ownerOrgIds);
        dest.writeList(this.memberOrgIds);
    }

    public GroupTagOrgIdsObject() {
    }

    /**
     * The lists are always non-null after unparcelling. OrgIdNameObject's class loader is passed
     * so readList can recreate the elements.
     */
    public GroupTagOrgIdsObject(Parcel in) {
        this.tag = in.readLong();
        ClassLoader classLoader = OrgIdNameObject.class.getClassLoader();
        this.innerOrgIds = new ArrayList<>();
        in.readList(this.innerOrgIds, classLoader);
        this.ownerOrgIds = new ArrayList<>();
        in.readList(this.ownerOrgIds, classLoader);
        this.memberOrgIds = new ArrayList<>();
        in.readList(this.memberOrgIds, classLoader);
    }

    /**
     * Returns null for a null model. A missing tag becomes 0, and each org list is converted
     * through OrgIdNameObject's list helper.
     */
    public static GroupTagOrgIdsObject fromModelIDL(GroupTagOrgIdsModel model) {
        if (model == null) {
            return null;
        }

        GroupTagOrgIdsObject object = new GroupTagOrgIdsObject();
        object.tag = NumberUtils.valueOrDefault(model.tag, 0L);
        object.innerOrgIds = OrgIdNameObject.getListFromModelIDL(model.innerOrgIds);
        object.ownerOrgIds = OrgIdNameObject.getListFromModelIDL(model.ownerOrgIds);
        object.memberOrgIds = OrgIdNameObject.getListFromModelIDL(model.memberOrgIds);
        return object;
    }

    private boolean hasInnerOrg() {
        return this.innerOrgIds != null && !this.innerOrgIds.isEmpty();
    }

    /**
     * Both the owner and the member list must be non-empty. Either one alone is not enough.
     */
    private boolean hasCooperativeOrg() {
        return this.ownerOrgIds != null && !this.ownerOrgIds.isEmpty() && this.memberOrgIds != null && !this.memberOrgIds.isEmpty();
    }

    /**
     * && binds tighter than ||, so a non-empty inner list returns true without checking
     * ConversationUtils.isCooperativeEnabled. Without inner orgs, the cooperative lists and the
     * flag must all hold.
     */
    public boolean canShowSelect() {
        return this.hasInnerOrg() || this.hasCooperativeOrg() && ConversationUtils.isCooperativeEnabled();
    }
}
