/*
 * Reads user-facing labels from the system Settings package so the text matches the device's own
 * wording, and falls back to the app's own strings when that read fails. lookupString does the
 * cross-package resource read. Each public method tries one Settings resource name, then a
 * manufacturer-specific local string.
 */
package app.agent;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsLabels {
    public static final SettingsLabels INSTANCE = new SettingsLabels();
    public static final List<String> ignoredPackages = CollectionsKt.listOf("com.google.android.permissioncontroller", "com.android.permissioncontroller");
    /**
     * A case-insensitive match on Build.MANUFACTURER, computed once when the class loads; it only
     * chooses between the two fallback strings.
     */
    public static final boolean isSamsung = StringsKt.equals(Build.MANUFACTURER, "samsung", true);

    /** Reads a string resource of another package in the current locale, or null when missing or blank. */
    public static String lookupString(Context $this$resource, String packageName, String name, String defPackage) {
        Object obj;
        try {
            // A fresh Configuration carrying the caller's locale list makes the other package's
            // resources resolve in the user's language rather than in that package's default.
            Configuration config = new Configuration();
            config.setLocales($this$resource.getResources().getConfiguration().getLocales());
            Context other = $this$resource.createPackageContext(packageName, 0).createConfigurationContext(config);
            Resources resources = other.getResources();
            // getIdentifier returns 0 when the name does not exist, and that is mapped to null
            // here so no string is read.
            Number number = Integer.valueOf(resources.getIdentifier(name, "string", defPackage));
            if (!(number.intValue() != 0)) {
                number = null;
            }
            obj = number != null ? resources.getString(number.intValue()) : null;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        String str = (String) obj;
        // Blank text is treated like a missing resource so the caller's fallback applies.
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        return str;
    }

    public final String restrictedSettingsTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String candidate = lookupString(context, "com.android.settings", "app_restricted_settings_lockscreen_title", "com.android.settings");
        if (candidate != null) {
            return candidate;
        }
        // Fallback string resource: Samsung or stock wording
        String string = context.getString(isSamsung ? 2131755038 : 2131755037);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String appInfoLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String candidate = lookupString(context, "com.android.settings", "application_info_label", "com.android.settings");
        if (candidate != null) {
            return candidate;
        }
        // Fallback string resource: Samsung or stock wording
        String string = context.getString(isSamsung ? 2131755040 : 2131755039);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
