package app.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The app's own name as the system shows it, and the name of its system info page. */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    /** The app's label from its package info. */
    public final String label(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    /** The name of the system page that holds the app's settings. */
    public final String settingsLabel(Context context) {
        return "App info";
    }
}
