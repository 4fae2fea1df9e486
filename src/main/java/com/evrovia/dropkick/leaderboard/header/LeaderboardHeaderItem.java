/*
 * Immutable header row holding five column-title string resource ids plus the LeaderboardType. It
 * is Parcelable: writeToParcel and the Parcel constructor must read and write the six fields in
 * the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.evrovia.dropkick.leaderboard.header;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.leaderboard.LeaderboardType;

public class LeaderboardHeaderItem implements AppItem, Parcelable {

    public final int rankId;
    public final int countryId;
    public final int nameId;
    public final int goalId;
    public final int pointsId;
    public final LeaderboardType type;

    public LeaderboardHeaderItem(@StringRes int rankId,
                                 @StringRes int countryId,
                                 @StringRes int nameId,
                                 @StringRes int goalId,
                                 @StringRes int pointsId,
                                 LeaderboardType type) {

        this.rankId = rankId;
        this.countryId = countryId;
        this.nameId = nameId;
        this.goalId = goalId;
        this.pointsId = pointsId;
        this.type = type;
    }

    /**
     * Reads the ids in the exact order writeToParcel writes them; changing one order without the
     * other silently swaps the column titles.
     */
    protected LeaderboardHeaderItem(Parcel in) {
        rankId = in.readInt();
        countryId = in.readInt();
        nameId = in.readInt();
        goalId = in.readInt();
        pointsId = in.readInt();
        // The type is carried as a Serializable and cast back, so LeaderboardType must be
        // serializable; a null type comes back as null.
        type = (LeaderboardType) in.readSerializable();
    }

    public LeaderboardType getType() {
        return type;
    }

    /**
     * Returns countryId for a country-type board and nameId otherwise, so a single header slot
     * serves both board kinds. A null type makes this throw a NullPointerException.
     */
    public int getNameOrCountry() {
        if (type.isCountry) {
            return countryId;
        } else {
            return nameId;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rankId);
        dest.writeInt(countryId);
        dest.writeInt(nameId);
        dest.writeInt(goalId);
        dest.writeInt(pointsId);
        dest.writeSerializable(type);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LeaderboardHeaderItem> CREATOR = new Parcelable.Creator<LeaderboardHeaderItem>() {
        @Override
        public LeaderboardHeaderItem createFromParcel(Parcel in) {
            return new LeaderboardHeaderItem(in);
        }

        @Override
        public LeaderboardHeaderItem[] newArray(int size) {
            return new LeaderboardHeaderItem[size];
        }
    };

}
