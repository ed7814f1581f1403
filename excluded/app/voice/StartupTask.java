/*
 * Runs one of four startup checks, chosen by mode, and returns the result as an Object. The checks
 * are: whether this app's package is among the enabled listener packages, which offer route to
 * take, whether fine and background location are both granted, or the text of a bundled script
 * asset. Any exception, checked or unchecked, escapes unchanged through sneakyThrow.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;

import dev.dalmedor.app.AgentApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;

import app.tasks.NoRoute;
import app.tasks.OfferPages;
import app.tasks.RecentRoute;
import app.tasks.ShowPageRoute;

public final class StartupTask implements J5.a_2 {
    public final AgentApplication application;
    public final int mode;

    public StartupTask(AgentApplication agentApplication, int mode) {
        this.mode = mode;
        this.application = agentApplication;
    }

    @Override
    public final Object invoke() {
        try {
            Context context = this.application;
            switch (this.mode) {
                case 0: {
                    Set<String> enabledListenerPackages = Z0.n_2.a(context);
                    String packageName = context.getPackageName();
                    return Boolean.valueOf(enabledListenerPackages.contains(packageName));
                }
                case 1: {
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("full_version_offer", 0);
                    String toolPage = prefs.getString("tool_page", null);
                    long lastShownAt = prefs.getLong("last_shown_at", 0L);
                    String page = null;
                    // The stored tool page is used only when OfferPages.keys lacks "start".
                    // Otherwise page stays null and the route becomes NoRoute.
                    if (!OfferPages.keys.contains("start")) {
                        page = toolPage;
                    }
                    Object route;
                    // With no page the route is NoRoute. If lastShownAt lies within [now -
                    // 86399999, now] the route is RecentRoute; for example, now = 100000000
                    // accepts values from 13600001 to 100000000. Otherwise the route is
                    // ShowPageRoute. A lastShownAt later than now falls outside the window, so the
                    // page is shown again.
                    if (page == null) {
                        route = NoRoute.INSTANCE;
                    } else if (now - 86399999L <= lastShownAt && lastShownAt <= now) {
                        // Already shown within the last day.
                        route = RecentRoute.INSTANCE;
                    } else {
                        route = new ShowPageRoute(page);
                    }
                    // Only a shown page restarts the one-day window. NoRoute and RecentRoute leave
                    // last_shown_at untouched.
                    if (route instanceof ShowPageRoute) {
                        prefs.edit().putLong("last_shown_at", now).apply();
                    }
                    return route;
                }
                case 2:
                    // The result is true only when both permission checks return 0.
                    return Boolean.valueOf(a1.a_2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                            && a1.a_2.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0);
                // Any mode other than 0, 1 or 2 reads the asset.
                default: {
                    InputStream inputStreamOpen = context.getAssets().open("miri-hidden-browser.js");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStreamOpen, S5.a_2.a), 8192);
                    String text;
                    try {
                        text = M5.a_2.C(reader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            r6.b_2.f(reader, th);
                        }
                    }
                    // On success the reader is closed with no pending exception. The catch path
                    // above closes it with the thrown exception before rethrowing.
                    r6.b_2.f(reader, null);
                    return text;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
