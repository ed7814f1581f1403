/*
 * Reads strings from the Settings app's own resources in the device's current locales, so the
 * labels match the screen in front of the user. When a lookup fails, the getters fall back to the
 * app's own string resources. A separate resource id is chosen when the device manufacturer
 * matches isSamsung. lookupPackageString does the cross-package read, and the two getters differ
 * only in the resource name and the fallback ids.
 */
package app.agent3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.List;

import J5.Intrinsics;

/** Settings strings read from the Settings app itself, so they match the screen in front of the user. */
public final class SettingsLabels {
    public static final SettingsLabels INSTANCE = new SettingsLabels();

    public static final List permissionControllerPackages = u5.n_2.I(new String[]{
            "com.google.android.permissioncontroller", "com.android.permissioncontroller"});

    /**
     * Computed once when the class loads, from Build.MANUFACTURER.
     */
    public static final boolean isSamsung = R5.w_2.I(Build.MANUFACTURER, "samsung", true);

    /** Reads a string resource of another package in the current locales; null if missing, blank or unreadable. */
    public static String lookupPackageString(Context context, String packageName, String name, String defResPackage) {
        String fallback = null;
        Object string;
        try {
            Configuration configuration = new Configuration();
            // Copies the current locale list into a fresh Configuration, so the other package's
            // resources resolve in the user's language and not in a default one.
            configuration.setLocales(context.getResources().getConfiguration().getLocales());
            // createPackageContext throws if the package is not installed; that failure is caught
            // below.
            Resources resources = context.createPackageContext(packageName, 0).createConfigurationContext(configuration)
                    .getResources();
            int identifier = resources.getIdentifier(name, "string", defResPackage);
            Number number = identifier;
            // getIdentifier returns 0 when no such string exists, so 0 becomes null and no
            // getString call is made.
            if (identifier == 0) {
                number = null;
            }
            if (number != null) {
                string = resources.getString(number.intValue());
            } else {
                string = null;
            }
        } catch (Throwable e) {
            // Any failure is turned into a value by Z1.c_2.m. The instanceof t5.l_2 check below
            // turns such a value into null, so every failure ends in the fallback.
            string = Z1.c_2.m(e);
        }
        String label = (String) (string instanceof t5.l_2 ? null : string);
        // fallback is null, so a missing label, or one that fails R5.p_2.g0, returns null to the
        // caller.
        return label != null && !R5.p_2.g0(label) ? label : fallback;
    }

    public final String getRestrictedSettingsTitle(Context context) {
        Intrinsics.e(context, "context");
        String label = lookupPackageString(context, "com.android.settings", "app_restricted_settings_lockscreen_title",
                "com.android.settings");
        if (label == null) {
            // This runs only when the Settings lookup gives null. The local string id is chosen by
            // isSamsung.
            label = context.getString(isSamsung ? 2131755038 : 2131755037);
            Intrinsics.d(label, "getString(...)");
        }
        return label;
    }

    public final String getAppInfoLabel(Context context) {
        Intrinsics.e(context, "context");
        String lookupPackageString = lookupPackageString(context, "com.android.settings", "application_info_label",
                "com.android.settings");
        if (lookupPackageString == null) {
            // As with the restricted-settings title: a local string is used only when Settings has
            // no usable label, and isSamsung picks the id.
            lookupPackageString = context.getString(isSamsung ? 2131755040 : 2131755039);
            Intrinsics.d(lookupPackageString, "getString(...)");
        }
        return lookupPackageString;
    }
}
