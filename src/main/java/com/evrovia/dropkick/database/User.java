package com.evrovia.dropkick.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.squareup.moshi.Json;

/**
 * The player as the user endpoints return it. It travels between screens in intents and bundles.
 */
public class User implements Parcelable {

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Null until the user has registered a nickname.
     */
    @Json(name = "nickname")
    private String nickname;

    @Json(name = "points")
    private int points;

    @Json(name = "number_of_goals_common")
    private int numberOfGoalsCommon;

    @Json(name = "number_of_goals_rare")
    private int numberOfGoalsRare;

    public User() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected User(Parcel in) {
        nickname = in.readString();
        points = in.readInt();
        numberOfGoalsCommon = in.readInt();
        numberOfGoalsRare = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeInt(points);
        dest.writeInt(numberOfGoalsCommon);
        dest.writeInt(numberOfGoalsRare);
    }

    /**
     * A user counts as registered once a nickname is set.
     */
    public boolean isRegistered() {
        return !TextUtils.isEmpty(nickname);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Common and rare goals together.
     */
    public int getNumberOfGoals() {
        return numberOfGoalsCommon + numberOfGoalsRare;
    }

    public int getNumberOfGoalsCommon() {
        return numberOfGoalsCommon;
    }

    public void setNumberOfGoalsCommon(int numberOfGoalsCommon) {
        this.numberOfGoalsCommon = numberOfGoalsCommon;
    }

    public int getNumberOfGoalsRare() {
        return numberOfGoalsRare;
    }

    public void setNumberOfGoalsRare(int numberOfGoalsRare) {
        this.numberOfGoalsRare = numberOfGoalsRare;
    }
}
