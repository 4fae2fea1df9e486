/*
 * Describes how each kind of prize behaves. Each constant names the string resources for its info,
 * date, success and wallet texts, and its boolean flags say which inputs and actions it needs or
 * allows. get resolves the identifier sent with a prize to its constant.
 */
package com.evrovia.dropkick.prize;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;

public enum PrizeType {
    /**
     * The arguments are, in order: identifier, info, date, success message, success hint and
     * wallet info, then the country, email, barcode, showable, shareable and redeemable flags. A
     * zero marks a text that the type lacks. For example, BARCODE requires a country, enables a
     * barcode and is showable, but is neither shareable nor redeemable.
     */
    ONLINE("online", 0, R.string.prize_date_coupon, R.string.prize_success_message_coupon, 0, R.string.voucher_info_online, true, false, false, false, false, true),
    BARCODE ("barcode", 0, R.string.prize_date_coupon, R.string.prize_success_message_coupon, 0, R.string.voucher_info_barcode, true, false, true, true, false, false),
    PRINT ("print", R.string.prize_info_print, R.string.prize_date_coupon, R.string.prize_success_message_coupon, 0, R.string.voucher_info_print, true, false, true, false, true, false),
    /**
     * LOTTERY is the only type with isEmailRequired set to true, and that flag is what makes
     * PrizeValidator ask for an email and a comment.
     */
    LOTTERY("lottery", R.string.prize_info_lottery, R.string.prize_date_lottery, R.string.prize_success_message_lottery, R.string.prize_success_hint_lottery, 0, false, true, false, false, false, false);

    public final String identifier;

    @StringRes
    public final int infoId;
    @StringRes
    public final int dateId;

    @StringRes
    public final int successMessageId;
    @StringRes
    public final int successHintId;
    @StringRes
    public final int walletInfoId;
    public final boolean isCountryRequired;

    public final boolean isEmailRequired;
    public final boolean isBarcodeEnabled;
    public final boolean isShowable;
    public final boolean isShareable;
    public final boolean isRedeemable;

    PrizeType(@NonNull String identifier, int infoId, int dateId, int successMessageId, int successHintId, int walletInfoId, boolean isCountryRequired, boolean isEmailRequired, boolean isBarcodeEnabled, boolean isShowable, boolean isShareable, boolean isRedeemable) {
        this.identifier = identifier;
        this.infoId = infoId;
        this.dateId = dateId;
        this.successMessageId = successMessageId;
        this.successHintId = successHintId;
        this.walletInfoId = walletInfoId;
        this.isCountryRequired = isCountryRequired;
        this.isEmailRequired = isEmailRequired;
        this.isBarcodeEnabled = isBarcodeEnabled;
        this.isShowable = isShowable;
        this.isShareable = isShareable;
        this.isRedeemable = isRedeemable;
    }

    @Nullable
    public static PrizeType get(@Nullable String identifier) {
        // A null identifier matches nothing because equals returns false for null, so null comes
        // back for null input as well as for an unknown identifier.
        for (PrizeType type : values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }

        return null;
    }
}
