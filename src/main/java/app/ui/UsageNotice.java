package app.ui;

import app.agent2.UsageWindow;
import app.node.ComposerHandle;
import functions.Lambda0;
import graphics.BrushValue;
import uimodifier.ModifierChain;

/** The voice screen's usage banner: shown from 90% use of the current window, tapping opens the plans. */
public final class UsageNotice {
    /** The banner's fill. */
    public static final BrushValue highlightBrush = new BrushValue();

    private UsageNotice() {
    }

    /** Usage is tracked while the server reports usage windows. */
    public static boolean isTracked(AgentUiState state) {
        return state.usageLimits != null && !state.usageLimits.isEmpty();
    }

    /** A free plan: no subscription, or one of the free plan ids. */
    public static boolean isFreePlan(PlansUiState plans) {
        String planId = plans != null && plans.subscription != null ? plans.subscription.planId : null;
        return planId == null || java.util.Arrays.asList("free", "free_weekly", "free_used", "closed", "supergpt_free", "supergpt_free_daily").contains(planId);
    }

    /** The current window is used up (its fraction is 1 or more). */
    public static boolean isExhausted(AgentUiState state) {
        UsageWindow w = usage.UsageCalculator.currentWindow(usage.UsageCalculator.windowsAt(state.usageLimits, System.currentTimeMillis() / 1000L));
        return w != null && w.fraction != null && w.fraction >= 1.0F;
    }

    public static void UsageBanner(boolean freeUser, boolean exhausted, Lambda0 onOpen, ModifierChain modifier, ComposerHandle composer, int changed) {
        N.ComposeNode n = N.Emit.container(composer, "UsageBanner", onOpen, modifier, null);
        n.props.put("freeUser", freeUser);
        n.props.put("exhausted", exhausted);
    }
}
