/*
 * Parcelable holder of a points value and the prizes of that category, so that a category can
 * travel inside a Bundle or an Intent.
 */
package com.evrovia.dropkick.prize;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrovia.dropkick.database.Prize;

import java.util.ArrayList;
import java.util.List;

public class PointsCategoryItem implements Parcelable {
    private int points;
    private List<Prize> prizes;

    public PointsCategoryItem() {
        prizes = new ArrayList<>();
    }

    /**
     * Fields are read in the same order writeToParcel writes them: the int first, then the typed
     * prize list. Changing one order without the other corrupts the restored item.
     */
    protected PointsCategoryItem(Parcel in) {
        points = in.readInt();
        prizes = in.createTypedArrayList(Prize.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(points);
        dest.writeTypedList(prizes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR; it rebuilds items
     * through the protected Parcel constructor.
     */
    public static final Creator<PointsCategoryItem> CREATOR = new Creator<PointsCategoryItem>() {
        @Override
        public PointsCategoryItem createFromParcel(Parcel source) {
            return new PointsCategoryItem(source);
        }

        @Override
        public PointsCategoryItem[] newArray(int size) {
            return new PointsCategoryItem[size];
        }
    };

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public List<Prize> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<Prize> prizes) {
        this.prizes = prizes;
    }
}
