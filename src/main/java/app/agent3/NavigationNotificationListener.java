/*
 * Abstract notification listener service that adds only the constant
 * NAVIGATION_NOTIFICATION_MAX_AGE_MS, which is set to 0.
 */
package app.agent3;

import android.service.notification.NotificationListenerService;

public abstract class NavigationNotificationListener extends NotificationListenerService {
   public static final int NAVIGATION_NOTIFICATION_MAX_AGE_MS = 0;
}
