/*
 * Carries one tutorial page, its position and whether the page can finish the tutorial. It is
 * Parcelable so it can travel in fragment arguments.
 */
package com.evrovia.dropkick.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrovia.dropkick.AppItem;

public class TutorialItem implements AppItem, Parcelable {

    public static final Creator<TutorialItem> CREATOR = new Creator<TutorialItem>() {
        @Override
        public TutorialItem createFromParcel(Parcel in) {
            return new TutorialItem(in);
        }

        @Override
        public TutorialItem[] newArray(int size) {
            return new TutorialItem[size];
        }
    };

    public final Tutorial tutorial;
    public final int position;
    public final boolean isFinishable;

    public TutorialItem(Tutorial tutorial,
                        int position,
                        boolean isFinishable) {
        this.tutorial = tutorial;
        this.position = position;
        this.isFinishable = isFinishable;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the enum, then the position,
     * then the flag. Changing one order without the other misreads the parcel.
     */
    protected TutorialItem(Parcel in) {
        tutorial = (Tutorial) in.readSerializable();
        position = in.readInt();
        isFinishable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(tutorial);
        dest.writeInt(position);
        // The flag is stored as a byte, 1 for true and 0 for false. Reading treats any non-zero
        // byte as true.
        dest.writeByte((byte) (isFinishable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
