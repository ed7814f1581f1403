/*
 * Process-wide object of the update package. Its INSTANCE is read at the start of the cache
 * clean-up coroutine (WebsiteUpdateCacheCleaner), as for any Kotlin object whose member runs.
 * The settings actions (SettingsActions) open this app's notification settings, its app details
 * (permissions), the accessibility settings and the battery-optimisation exemption request
 * through it, and switch its alerts on. Each screen opens in a new task; a device without that
 * screen leaves the call without effect.
 */
package app.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AlertState {
    public static final AlertState INSTANCE = new AlertState();

    private AlertState() {
    }

    /** This app's notification settings. */
    public static void openSettings(Context context) {
        start(context, new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
    }

    /** Switches the alerts on or off; kept in the "alerts" preferences under "enabled". */
    public final void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("alerts", 0).edit().putBoolean("enabled", enabled).apply();
    }

    /** This app's details page, where its permissions are granted. */
    public static void openPermissions(Context context) {
        start(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
    }

    /** The system accessibility settings. */
    public static void openAccessibility(Context context) {
        start(context, new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
    }

    /** Asks to exempt this app from battery optimisation. */
    public static void requestIgnoreBattery(Context context) {
        start(context, new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.fromParts("package", context.getPackageName(), null)));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(268435456));
        } catch (ActivityNotFoundException e) {
        }
    }
}
