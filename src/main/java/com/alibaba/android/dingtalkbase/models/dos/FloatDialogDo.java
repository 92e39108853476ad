/*
 * Parcelable wrapper that carries one nested Parcelable, the object a float dialog sends, across a
 * Parcel.
 */
package com.alibaba.android.dingtalkbase.models.dos;

import android.os.Parcel;
import android.os.Parcelable;

/** The float dialog that a chat shows to send what another module hands it (sendMsgObject). */
public class FloatDialogDo implements Parcelable {

    public Parcelable sendMsgObject;

    public static final Creator<FloatDialogDo> CREATOR = new Creator<FloatDialogDo>() {
        @Override
        public FloatDialogDo createFromParcel(Parcel source) {
            FloatDialogDo floatDialogDo = new FloatDialogDo();
            // The nested object's class is resolved with this class's loader; a null sendMsgObject
            // written by writeParcelable reads back as null.
            floatDialogDo.sendMsgObject = source.readParcelable(FloatDialogDo.class.getClassLoader());
            return floatDialogDo;
        }

        @Override
        public FloatDialogDo[] newArray(int size) {
            return new FloatDialogDo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested object's class name before its fields, which readParcelable needs to
        // rebuild it.
        dest.writeParcelable(sendMsgObject, flags);
    }
}
