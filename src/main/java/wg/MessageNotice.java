/*
 * Reports whether notifications are enabled for the app. Each call asks NotificationManagerCompat
 * afresh, using the application context.
 */
package wg;

import androidx.core.app.NotificationManagerCompat;

import com.didi.sdk.business.api.AppContextProvider;

/**
 * Whether the driver gets message notices: the app's notifications are on.
 */
public final class MessageNotice {

    private static final MessageNotice INSTANCE = new MessageNotice();

    private MessageNotice() {
    }

    public static MessageNotice getInstance() {
        return INSTANCE;
    }

    public boolean isNoticeEnabled() {
        // Nothing is cached, so a change the user makes in system settings shows up on the next
        // call.
        return NotificationManagerCompat.from(AppContextProvider.getInstance().getAppContext())
                .areNotificationsEnabled();
    }
}
