// Stand-in for the Accengage SDK's com.ad4screen.sdk.message.MessageAction: an action of a push message,
// carried in PushMessage's parcel.
package com.ad4screen.sdk.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageAction implements Parcelable {

    public static final Parcelable.Creator<MessageAction> CREATOR = new Parcelable.Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel in) {
            return new MessageAction();
        }

        @Override
        public MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    };

    public MessageAction() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // An action holds no fields of its own.
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
