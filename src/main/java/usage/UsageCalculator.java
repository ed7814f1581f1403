package usage;

import app.agent2.UsageWindow;
import java.util.ArrayList;
import java.util.List;

/** Picks the usage windows that still run at a time and the one nearest its limit. */
public final class UsageCalculator {
    private UsageCalculator() {
    }

    /** The windows of usageLimits whose reset time (epoch seconds) has not passed at nowSeconds; one without a reset time always counts. */
    public static List<UsageWindow> windowsAt(List usageLimits, long nowSeconds) {
        List<UsageWindow> out = new ArrayList<>();
        if (usageLimits == null) {
            return out;
        }
        for (Object item : usageLimits) {
            if (!(item instanceof UsageWindow)) {
                continue;
            }
            UsageWindow w = (UsageWindow) item;
            Long dueAt = w.limit != null ? w.limit.dueAt : null;
            if (dueAt == null || dueAt > nowSeconds) {
                out.add(w);
            }
        }
        return out;
    }

    /** The window with the largest used fraction (a missing fraction counts as 0), or null when there is none. */
    public static UsageWindow currentWindow(List<UsageWindow> windows) {
        UsageWindow best = null;
        float bestFraction = -1.0F;
        for (UsageWindow w : windows) {
            float f = w.fraction != null ? w.fraction : 0.0F;
            if (best == null || f > bestFraction) {
                best = w;
                bestFraction = f;
            }
        }
        return best;
    }
}
