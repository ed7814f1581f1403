package app.agent3;

import android.service.notification.NotificationListenerService;

/**
 * Notification listener component whose granted access lets the app read the active media
 * sessions (MediaSessionManager.getActiveSessions), so the wake word can pause while other apps
 * play. It handles no notifications itself.
 */
public class MediaNotificationListener extends NotificationListenerService {
}
