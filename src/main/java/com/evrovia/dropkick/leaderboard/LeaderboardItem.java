/*
 * Parcelable value pairing a leaderboard type with a user, so it can travel in a Bundle or an
 * Intent extra and be rebuilt on the other side.
 */
package com.evrovia.dropkick.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrovia.dropkick.database.User;

public class LeaderboardItem implements Parcelable {
    public static final Parcelable.Creator<LeaderboardItem> CREATOR = new Parcelable.Creator<LeaderboardItem>() {
        @Override
        public LeaderboardItem createFromParcel(Parcel source) {
            return new LeaderboardItem(source);
        }

        @Override
        public LeaderboardItem[] newArray(int size) {
            return new LeaderboardItem[size];
        }
    };

    public final LeaderboardType type;
    public final User user;

    public LeaderboardItem(LeaderboardType type, User user) {
        this.type = type;
        this.user = user;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: the type first as a serialized
     * enum, then the user. Changing one order without the other corrupts the rebuilt item.
     */
    protected LeaderboardItem(Parcel in) {
        type = (LeaderboardType) in.readSerializable();
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeParcelable(user, flags);
    }
}
