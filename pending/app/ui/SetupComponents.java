package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.PermissionItem;
import app.agent.PermissionStatus;

/**
 * The setup screens' name for the shared screen helpers (AppStateUtils): errorText and statusDot
 * come from there, iconRow is its IconLabel. Added here: the colours and texts of a setup item's
 * status, and the wide-screen check.
 */
public abstract class SetupComponents extends AppStateUtils {

    /** The button row of icon, gap and label; the same as IconLabel. */
    public static final void iconRow(s.m0_2 scope, boolean loading, l0.f_2 icon, String label, Z.q_2 modifier, g0.s_2 tint,
            N.p_2 composer, int changed, int defaults) {
        IconLabel(scope, loading, icon, label, modifier, tint, composer, changed, defaults);
    }

    /**
     * The dot colour of a setup item's status, from the colour scheme the sections use: field f
     * for done (as for an enabled service), field a (primary) while working, field w (the warning
     * colour) when blocked, and the muted field s while pending.
     */
    public static final long statusColor(PermissionStatus status, N.p_2 composer) {
        J5.l_2.e(status, "status");
        K.f0_2 colors = (K.f0_2) composer.k(K.h0_2.a);
        switch (status) {
            case DONE:
                return colors.f;
            case WORKING:
                return colors.a;
            case BLOCKED:
                return colors.w;
            default:
                return colors.s;
        }
    }

    /** The detail text shown after an item's status: its own detail, or nothing. */
    public static final String itemDetail(PermissionItem item, N.p_2 composer) {
        J5.l_2.e(item, "item");
        String detail = item.detail;
        return detail != null ? detail : "";
    }

    /** True on screens at least 600 units wide (tablets, unfolded phones, landscape). */
    public static final boolean isWideScreen(N.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
