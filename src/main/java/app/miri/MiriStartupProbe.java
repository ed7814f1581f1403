/*
 * Gathers four startup checks on an AgentApplication behind one Function0, picked by
 * switching_field. They are: whether the app's own package is an enabled notification listener,
 * which full-version offer to present, whether fine and background location are both granted, and
 * the text of the bundled miri-hidden-browser.js asset. Any Throwable, checked or not, leaves
 * invoke through sneakyThrow as it was thrown.
 */
package app.miri;

import android.content.SharedPreferences;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import app.agent.BuildFlavors;
import app.agent.OfferNone;
import app.agent.OfferSuppressed;
import app.agent.ShowPage;
import dev.dalmedor.app.AgentApplication;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public final class MiriStartupProbe implements Function0 {
    public final int switching_field;
    public final AgentApplication application;

    public MiriStartupProbe(AgentApplication agentApplication, int i) {
        this.switching_field = i;
        this.application = agentApplication;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.switching_field;
            AgentApplication agentApplication = this.application;
            switch (i) {
                case 0:
                    Set enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(agentApplication);
                    String packageName = agentApplication.getPackageName();
                    return Boolean.valueOf(((HashSet) enabledPackages).contains(packageName));
                case 1:
                    Set set = BuildFlavors.allowedFlavors;
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // Offer state lives in the private full_version_offer preferences. tool_page
                    // names the page to offer, and last_shown_at holds the epoch millis it was
                    // last shown, 0 if never.
                    SharedPreferences sharedPreferences = agentApplication.getApplicationContext().getSharedPreferences("full_version_offer", 0);
                    String string = sharedPreferences.getString("tool_page", null);
                    long lastShownAt = sharedPreferences.getLong("last_shown_at", 0L);
                    // In a build whose allowedFlavors contain "start", the stored page is dropped,
                    // so the result is always OfferNone.
                    if (BuildFlavors.allowedFlavors.contains("start")) {
                        string = null;
                    }
                    Object obj = OfferNone.INSTANCE;
                    // 86399999 ms is one day minus one millisecond. With now at 100000000, a
                    // lastShownAt of 20000000 lies in 13600001..100000000 and suppresses the
                    // offer. A lastShownAt of 10000000, or any value after now, shows the page.
                    if (string != null) {
                        // Shown less than a day ago: suppress the offer
                        obj = jCurrentTimeMillis - 86399999 <= lastShownAt && lastShownAt <= jCurrentTimeMillis ? OfferSuppressed.INSTANCE : new ShowPage(string);
                    }
                    // Only a shown page stamps last_shown_at, so a suppressed or absent offer
                    // leaves the one-day window where it was.
                    if (obj instanceof ShowPage) {
                        sharedPreferences.edit().putLong("last_shown_at", jCurrentTimeMillis).apply();
                    }
                    return obj;
                case 2:
                    // Both checks must return 0, which is PERMISSION_GRANTED; fine location
                    // granted without background location yields false.
                    return Boolean.valueOf(ContextCompat.checkSelfPermission(agentApplication, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(agentApplication, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0);
                default:
                    // Reads the whole asset as UTF-8 text through an 8192-character buffered
                    // reader and returns it as one string.
                    InputStream inputStreamOpen = agentApplication.getAssets().open("miri-hidden-browser.js");
                    Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String all;
                    // closeFinally closes the reader on both paths. On failure the original error
                    // is rethrown, with any close failure attached to it as suppressed; on success
                    // it is closed with null after the text is read.
                    try {
                        all = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, error);
                        }
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    return all;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
