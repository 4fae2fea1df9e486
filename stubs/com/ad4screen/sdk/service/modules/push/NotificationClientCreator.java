// Stand-in for the Accengage SDK's com.ad4screen.sdk.service.modules.push.NotificationClientCreator: what an
// app supplies to choose what a notification, or one of its buttons, opens. A null answer leaves the choice
// to the SDK.
package com.ad4screen.sdk.service.modules.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

public interface NotificationClientCreator {

    TaskStackBuilder getTaskStackBuilder(Context context, Bundle extras);

    Intent getMainIntent(Context context, Bundle extras);

    TaskStackBuilder getTaskStackBuilderForButton(Context context, int buttonIndex, Bundle extras);

    Intent getIntentForButton(Context context, int buttonIndex, Bundle extras);
}
