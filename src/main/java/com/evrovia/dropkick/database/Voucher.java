package com.evrovia.dropkick.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evrovia.dropkick.prize.PrizeIconKey;
import com.evrovia.dropkick.prize.PrizeType;
import com.evrovia.dropkick.redeemable.Redeemable;
import com.squareup.moshi.Json;

/**
 * A redeemed prize in the user's wallet. It travels to the voucher screen in an intent and to the
 * wallet info loader in a bundle list. The attached VoucherInfo is local state from the database:
 * it is neither read from JSON nor parcelled, and is attached again after loading.
 */
public class Voucher implements Parcelable, Comparable<Voucher>, Redeemable {

    public static final Parcelable.Creator<Voucher> CREATOR = new Parcelable.Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel source) {
            return new Voucher(source);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

    @Json(name = "id")
    private long id;

    @Json(name = "name")
    private String name;

    /**
     * Either text or a key such as "prize.info.print" that the voucher screen resolves.
     */
    @Json(name = "description")
    private String description;

    @Json(name = "legal")
    private String legal;

    @Json(name = "code")
    private String code;

    @Json(name = "url")
    private String url;

    /**
     * Label of the online redeem buttons.
     */
    @Json(name = "redeem_text")
    private String redeemText;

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
     * Expiry date, ISO, optionally with time and zone, as DateManager parses it.
     */
    @Json(name = "date")
    private String date;

    @Json(name = "country")
    private String country;

    /**
     * Set only for lottery vouchers, which VoucherFilter leaves out of the wallet.
     */
    @Json(name = "lottery_id")
    private String lotteryId;

    private transient VoucherInfo voucherInfo;

    public Voucher() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Voucher(Parcel in) {
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        legal = in.readString();
        code = in.readString();
        url = in.readString();
        redeemText = in.readString();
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
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(legal);
        dest.writeString(code);
        dest.writeString(url);
        dest.writeString(redeemText);
        dest.writeString(type);
        dest.writeString(iconKey);
        dest.writeString(date);
        dest.writeString(country);
        dest.writeString(lotteryId);
    }

    /**
     * Wallet order: vouchers not yet redeemed come first, then each group by expiry date, soonest
     * first (ISO dates compare as text; a missing date goes last), then by id.
     */
    @Override
    public int compareTo(@NonNull Voucher o) {
        int result = Boolean.compare(isRedeemed(), o.isRedeemed());
        if (result != 0) return result;

        if (date == null || o.date == null) {
            result = (date == null) ? (o.date == null ? 0 : 1) : -1;
        } else {
            result = date.compareTo(o.date);
        }
        if (result != 0) return result;

        return Long.compare(id, o.id);
    }

    private boolean isRedeemed() {
        return voucherInfo != null && voucherInfo.isRedeemed();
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

    /**
     * The code where there is one, otherwise the name.
     */
    public String getCodeOrName() {
        return TextUtils.isEmpty(code) ? name : code;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRedeemText() {
        return redeemText;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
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

    public VoucherInfo getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(VoucherInfo voucherInfo) {
        this.voucherInfo = voucherInfo;
    }
}
