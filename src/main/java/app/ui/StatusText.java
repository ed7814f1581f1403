/*
 * Turns status strings and usage windows into text through Android resources. statusResId resolves
 * a status to a string resource id in three steps: an exact lookup in STATUS_RES_IDS, a
 * lower-cased lookup in StatusKeys.resIds, and then a fixed default. windowLabel uses the ordinal
 * of the window's kind to pick a fixed string, a plural string formatted with the window's count,
 * or the window's own label. durationLabel splits the minutes until reset into days, hours and
 * minutes.
 */
package app.ui;

import android.content.res.Resources;

import java.util.Locale;
import java.util.Map;

import app.agent2.UsageWindow;

public abstract class StatusText {
    /**
     * Typed as Object and cast to Map at each lookup; its keys are English status phrases, matched
     * exactly against the E0 form of the input.
     */
    public static final Object STATUS_RES_IDS;

    static {
        STATUS_RES_IDS = u5.A_2.H(new t5.j_2[] { new t5.j_2("Ending voice", Integer.valueOf(2131755422)), new t5.j_2("Voice ended", Integer.valueOf(2131755427)), new t5.j_2("Working", Integer.valueOf(2131755430)), new t5.j_2("Stopping", Integer.valueOf(2131755426)), new t5.j_2("Stopped", Integer.valueOf(2131755425)), new t5.j_2("Waiting for your approval", Integer.valueOf(2131755429)), new t5.j_2("Working from voice", Integer.valueOf(2131755431)), new t5.j_2("Listening", Integer.valueOf(2131755424)), new t5.j_2("Interrupted", Integer.valueOf(2131755423)), new t5.j_2("Voice task failed", Integer.valueOf(2131755428)) });
    }

    public static int statusResId(final String status) {
        J5.l_2.e(status, "status");
        // This first lookup is case-sensitive, so "working" misses here and can only be resolved
        // by the fallback steps.
        final Integer resId = (Integer)((Map)StatusText.STATUS_RES_IDS).get(R5.p_2.E0(status).toString());
        if (resId != null) {
            return resId.intValue();
        }
        final Object keys = StatusKeys.resIds;
        // Locale.ROOT keeps the lower-casing independent of the device locale, so the lookup key
        // does not change with the user's language.
        final String lowerCase = R5.p_2.E0(status).toString().toLowerCase(Locale.ROOT);
        J5.l_2.d(lowerCase, "toLowerCase(...)");
        // The lower-cased text goes through R5.w_2.N with ' ' and '_' before this second lookup.
        final Integer fallbackId = (Integer)((Map)keys).get(R5.w_2.N(lowerCase, ' ', '_'));
        if (fallbackId != null) {
            return fallbackId;
        }
        // Any status found in neither map gets the same id that the table assigns to "Working".
        return 2131755430;
    }

    public static String windowLabel(final Resources res, final UsageWindow usageWindow) {
        J5.l_2.e(usageWindow, "window");
        int n;
        final String label;
        // The long count is narrowed to int here, and that int serves both to choose the plural
        // form and as the format argument.
        final int count = (int)usageWindow.count;
        // The label depends on the ordinal of usageWindow.kind, so reordering that enum's
        // constants changes which label each window gets. Any ordinal outside 0 to 10 throws
        // C0.e_2.
        switch (usageWindow.kind.ordinal()) {
            case 1: {
                n = 2131755444;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
            case 2: {
                n = 2131755434;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
            case 3: {
                n = 2131755433;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
            case 4: {
                n = 2131755432;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
            case 5: {
                n = 2131755445;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
            case 6: {
                n = 2131755435;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
            case 7: {
                // getQuantityString picks the plural form from count and also formats count into
                // the text, so counts of 1 and 5 can get different wordings.
                label = res.getQuantityString(2131623941, count, new Object[] { count });
                J5.l_2.d(label, "getQuantityString(...)");
                return label;
            }
            case 8: {
                label = res.getQuantityString(2131623942, count, new Object[] { count });
                J5.l_2.d(label, "getQuantityString(...)");
                return label;
            }
            case 9: {
                label = res.getQuantityString(2131623943, count, new Object[] { count });
                J5.l_2.d(label, "getQuantityString(...)");
                return label;
            }
            case 10: {
                return usageWindow.label;
            }
            default: {
                throw new C0.e_2();
            }
            // Ordinal 0 is listed after default, but switch matching does not depend on the order
            // of cases, so this case is still reached.
            case 0: {
                n = 2131755436;
                label = res.getString(n);
                J5.l_2.d(label, "getString(...)");
                return label;
            }
        }
    }

    public static String durationLabel(final Resources resources, final UsageWindow usageWindow) {
        J5.l_2.e(usageWindow, "window");
        final Long minutesLeft = usageWindow.resetMinutes;
        // A null resetMinutes yields null rather than a string, and zero minutes gets its own
        // fixed string.
        if (minutesLeft != null) {
            final long longValue = minutesLeft;
            if (longValue == 0L) {
                return resources.getString(2131755440);
            }
            // Example: 1570 minutes gives 1 day, a remainder of 130, 2 hours and 10 minutes, so
            // the day form shows 1 and 2 and drops the minutes. 95 minutes gives the hour form
            // with 1 and 35.
            final int days = (int)(longValue / 1440L);
            final long dayRemainder = longValue % 1440L;
            final int hours = (int)(dayRemainder / 60L);
            final int minutes = (int)(longValue % 60L);
            if (days > 0) {
                return resources.getString(2131755437, new Object[] { days, hours });
            }
            if (hours > 0) {
                return resources.getString(2131755438, new Object[] { hours, minutes });
            }
            // Values from 1 to 59 reach this line. Every negative value also lands here, because
            // days and hours then never exceed 0; for example, -90 gives minutes -30.
            return resources.getString(2131755439, new Object[] { minutes });
        }
        else {
            return null;
        }
    }
}
