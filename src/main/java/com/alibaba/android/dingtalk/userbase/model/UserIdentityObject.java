/*
 * A parcelable user identity, built from a UserProfileObject or read back from a Parcel;
 * writeToParcel and CREATOR must keep the same field order: uid, nick, email, mediaId.
 */
package com.alibaba.android.dingtalk.userbase.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A user as pages pass them on: id, nick, mail address and avatar media id. */
public class UserIdentityObject implements Parcelable {

    public static final Creator<UserIdentityObject> CREATOR = new Creator<UserIdentityObject>() {
        @Override
        public UserIdentityObject createFromParcel(Parcel in) {
            UserIdentityObject identity = new UserIdentityObject();
            // Reads in the order writeToParcel writes; reordering either side would hand the
            // strings to the wrong fields.
            identity.uid = in.readLong();
            identity.nick = in.readString();
            identity.email = in.readString();
            identity.mediaId = in.readString();
            return identity;
        }

        @Override
        public UserIdentityObject[] newArray(int size) {
            return new UserIdentityObject[size];
        }
    };

    public long uid;
    public String nick;
    public String email;
    public String mediaId;

    public static UserIdentityObject getUserIdentityObject(UserProfileObject profile) {
        // Copies four fields; the profile's orgId is dropped, and a null profile throws
        // NullPointerException.
        UserIdentityObject identity = new UserIdentityObject();
        identity.uid = profile.uid;
        identity.nick = profile.nick;
        identity.email = profile.email;
        identity.mediaId = profile.avatarMediaId;
        return identity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(uid);
        out.writeString(nick);
        out.writeString(email);
        out.writeString(mediaId);
    }

    @Override
    public String toString() {
        // Null fields print as "null": nick "ops" with no email gives "ops <null>".
        return nick + " <" + email + ">";
    }
}
