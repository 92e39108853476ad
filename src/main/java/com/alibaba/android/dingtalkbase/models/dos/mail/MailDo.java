/*
 * Parcelable mail reference holding its server id and subject.
 */
package com.alibaba.android.dingtalkbase.models.dos.mail;

import android.os.Parcel;
import android.os.Parcelable;

/** A mail as a chat message carries it: the mail's server id and subject. */
public class MailDo implements Parcelable {

    public String serverId;
    public String subject;

    public static final Creator<MailDo> CREATOR = new Creator<MailDo>() {
        @Override
        public MailDo createFromParcel(Parcel source) {
            MailDo mailDo = new MailDo();
            // Strings are read in write order, serverId then subject; because both are strings, a
            // mismatch would not fail but would silently swap them.
            mailDo.serverId = source.readString();
            mailDo.subject = source.readString();
            return mailDo;
        }

        @Override
        public MailDo[] newArray(int size) {
            return new MailDo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings stay null through the Parcel.
        dest.writeString(serverId);
        dest.writeString(subject);
    }
}
