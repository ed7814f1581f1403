/*
 * Reacts to a PackageInstaller status broadcast for a website update install. When the system
 * needs the user to confirm, it launches the supplied confirmation activity. It then logs the
 * status and maps it onto WebsiteUpdater: an abort becomes a cancelled reason, and any unlisted
 * code becomes an install failure. On success it deletes the cached update files and posts an
 * "installed" notification. Pending user action leaves the updater status unchanged.
 */
package dev.dalmedor.app.update;

import app.update.website.WebsiteUpdater;

import kotlin.io.FilesKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;

import java.io.File;

/**
 * Receiver of package install status updates for out-of-band website updates.
 * The install status is handed to us by the OS, along with an Intent
 * to launch the install prompt if necessary. Otherwise we update the status
 * on {@link WebsiteUpdater}, or clean up and notify the user on success.
 */
public final class WebsiteUpdateReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        // A missing status extra defaults to STATUS_FAILURE, which reaches the default branch and
        // is recorded as an install failure.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent callback;
            // From API 34 the typed getParcelableExtra overload is used. Older releases use the
            // untyped call and accept the extra only if it is an Intent, so a missing or wrongly
            // typed extra yields null and nothing is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                callback = intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
            } else {
                Object extra = intent.getParcelableExtra("android.intent.extra.INTENT");
                callback = extra instanceof Intent ? (Intent) extra : null;
            }
            if (callback != null) {
                // A receiver context has no task of its own, so NEW_TASK is needed to start the
                // confirmation activity from here.
                context.startActivity(callback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        app.update.website.WebsiteUpdater updater = app.update.website.WebsiteUpdater.INSTANCE;
        String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        Log.i("WebsiteUpdates", "Installer status " + status + " " + (msg != null ? msg : ""));
        // Java matches case labels regardless of their order, so the leading default only catches
        // codes not listed below; for example, STATUS_FAILURE_CONFLICT becomes
        // FailureReason.INSTALL.
        switch (status) {
            default:
                app.update.website.WebsiteUpdater.setStatus(app.update.FailureReason.INSTALL);
                break;
            case PackageInstaller.STATUS_FAILURE_ABORTED:
                app.update.website.WebsiteUpdater.setStatus(app.update.FailureReason.CANCELLED);
                break;
            case PackageInstaller.STATUS_SUCCESS:
                // Removes the downloaded update directory under the cache dir once the install
                // succeeded; the returned success flag is not checked.
                FilesKt.deleteRecursively(new File(context.getCacheDir(), "website-update"));
                NotificationManagerCompat nh = NotificationManagerCompat.from(context);
                // The notification is built and posted only when notifications are enabled for the
                // app, so otherwise success passes silently.
                if (nh.areNotificationsEnabled()) {
                    NotificationManager nm = context.getSystemService(NotificationManager.class);
                    NotificationChannel channel =
                                new NotificationChannel("miri_push",
                                        context.getString(R.string.notifications_channel_name),
                                        NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setDescription(context.getString(R.string.notifications_channel_description));
                    // Creating a channel whose id already exists only updates its name and
                    // description, so repeating this on every success does not add channels.
                    nm.createNotificationChannel(channel);
                    Intent launchIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for
                    // MainActivity, replacing its extras rather than creating a new one.
                    PendingIntent pending = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "miri_push");
                    builder.setSmallIcon(R.drawable.ic_cached);
                    builder.setContentTitle(context.getString(R.string.website_update_installed, "1.0.4"));
                    builder.setContentText(context.getString(R.string.website_update_installed_description));
                    builder.setContentIntent(pending);
                    builder.setAutoCancel(true);
                    Notification notification = builder.build();
                    try {
                        // The fixed tag and id pair makes a later success replace this
                        // notification instead of stacking another. A SecurityException, such as
                        // when the notification permission is missing, is swallowed so the
                        // receiver does not crash.
                        context.getSystemService(NotificationManager.class).notify("website_update", 0, notification);
                    } catch (SecurityException ignored) {}
                }
                break;
            // Pending user action was handled before the switch and leaves the updater status
            // unchanged.
            case PackageInstaller.STATUS_PENDING_USER_ACTION:
                break;
        }
    }
}
