package com.evrovia.dropkick.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.prize.PrizeIconKey;
import com.evrovia.dropkick.prize.PrizeType;
import com.evrovia.dropkick.redeemable.Redeemable;
import com.squareup.moshi.Json;

/**
 * A prize offered in a prize category. It travels to the prize screen in an intent and in typed
 * lists (PointsCategoryItem), so the parcel order below must match the parcel constructor.
 */
public class Prize implements Parcelable, Redeemable {

    public static final Parcelable.Creator<Prize> CREATOR = new Parcelable.Creator<Prize>() {
        @Override
        public Prize createFromParcel(Parcel source) {
            return new Prize(source);
        }

        @Override
        public Prize[] newArray(int size) {
            return new Prize[size];
        }
    };

    @Json(name = "id")
    private int id;

    @Json(name = "name")
    private String name;

    /**
     * Either text or a key such as "prize.info.print" that the prize screen resolves.
     */
    @Json(name = "description")
    private String description;

    @Json(name = "legal")
    private String legal;

    @Json(name = "points")
    private int points;

    /**
     * A PrizeType identifier; unknown or missing gives a null prize type.
     */
    @Json(name = "type")
    private String type;

    /**
     * A PrizeIconKey identifier; unknown or missing gives no icon.
     */
    @Json(name = "icon_key")
    private String iconKey;

    /**
     * ISO date, optionally with time and zone, as DateManager parses it.
     */
    @Json(name = "date")
    private String date;

    @Json(name = "country")
    private String country;

    /**
     * Set only for lottery prizes; sent along with a lottery subscription.
     */
    @Json(name = "lottery_id")
    private String lotteryId;

    public Prize() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Prize(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        legal = in.readString();
        points = in.readInt();
        type = in.readString();
        iconKey = in.readString();
        date = in.readString();
        country = in.readString();
        lotteryId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(legal);
        dest.writeInt(points);
        dest.writeString(type);
        dest.writeString(iconKey);
        dest.writeString(date);
        dest.writeString(country);
        dest.writeString(lotteryId);
    }

    @Nullable
    @Override
    public PrizeType getPrizeType() {
        return PrizeType.get(type);
    }

    @Nullable
    public PrizeIconKey getPrizeIconKey() {
        return PrizeIconKey.get(iconKey);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getLegal() {
        return legal;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLotteryId() {
        return lotteryId;
    }
}
