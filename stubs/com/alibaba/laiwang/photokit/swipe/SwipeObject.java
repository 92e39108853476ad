/*
 * Stand-in for the photo kit's swipe object (outside code): where the picture that opened a
 * preview stood on the screen, handed over in an intent for the preview's zoom animation.
 */
package com.alibaba.laiwang.photokit.swipe;

import android.os.Parcel;
import android.os.Parcelable;

public class SwipeObject implements Parcelable {
    public int left;
    public int top;
    public int width;
    public int height;

    public SwipeObject() {
    }

    protected SwipeObject(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SwipeObject> CREATOR = new Creator<SwipeObject>() {
        @Override
        public SwipeObject createFromParcel(Parcel in) {
            return new SwipeObject(in);
        }

        @Override
        public SwipeObject[] newArray(int size) {
            return new SwipeObject[size];
        }
    };
}
