package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.PermissionItem;
import app.agent.PermissionKind;
import app.agent.PermissionStatus;
import app.agent.Requirement;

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

    /**
     * The setup checklist built from the screen state, one item per PermissionKind: the runtime by
     * its phase, the account by the sign-in, then the system permissions and services by their
     * flags. Screen control, notifications and the microphone are required; the rest recommended,
     * floating control optional.
     */
    public static final java.util.ArrayList permissionItems(AgentUiState state) {
        java.util.ArrayList items = new java.util.ArrayList();
        app.agent2.RuntimeStatus runtime = state.runtimeStatus;
        PermissionStatus runtimeStatus;
        switch (runtime.phase) {
            case READY:
            case RUNNING:
                runtimeStatus = PermissionStatus.DONE;
                break;
            case PREPARING:
                runtimeStatus = PermissionStatus.WORKING;
                break;
            case ERROR:
                runtimeStatus = PermissionStatus.BLOCKED;
                break;
            default:
                runtimeStatus = state.isPreparingRuntime ? PermissionStatus.WORKING : PermissionStatus.PENDING;
                break;
        }
        String runtimeDetail = runtime.phase == app.agent2.RuntimePhase.ERROR ? ErrorText.normalize(runtime.message) : null;
        items.add(new PermissionItem(PermissionKind.RUNTIME, runtimeStatus, Requirement.REQUIRED, runtimeDetail));
        boolean signedIn = state.managedUserSignedIn || (state.accountStatus != null && state.accountStatus.signedIn);
        items.add(new PermissionItem(PermissionKind.ACCOUNT, signedIn ? PermissionStatus.DONE
                : state.isManagedAuthInProgress ? PermissionStatus.WORKING : PermissionStatus.PENDING, Requirement.REQUIRED, null));
        boolean screenControl = state.a11yStatus != null && state.a11yStatus.isActive();
        items.add(new PermissionItem(PermissionKind.SCREEN_CONTROL, screenControl ? PermissionStatus.DONE : PermissionStatus.PENDING,
                Requirement.REQUIRED, null));
        DevicePermissions granted = state.permissions;
        items.add(new PermissionItem(PermissionKind.FLOATING_CONTROL, done(granted.overlay), Requirement.OPTIONAL, null));
        items.add(new PermissionItem(PermissionKind.NOTIFICATIONS, done(granted.notifications), Requirement.REQUIRED, null));
        items.add(new PermissionItem(PermissionKind.NOTIFICATION_ACCESS, done(granted.notificationAccess), Requirement.RECOMMENDED, null));
        items.add(new PermissionItem(PermissionKind.MICROPHONE, done(granted.microphone), Requirement.REQUIRED, null));
        items.add(new PermissionItem(PermissionKind.BACKGROUND_START, needsBackgroundHelp(state) ? PermissionStatus.PENDING
                : PermissionStatus.DONE, Requirement.RECOMMENDED, null));
        return items;
    }

    private static PermissionStatus done(boolean granted) {
        return granted ? PermissionStatus.DONE : PermissionStatus.PENDING;
    }

    /** The text resource of a status: done, working, blocked or pending. */
    public static final int statusLabel(PermissionStatus status) {
        switch (status) {
            case DONE:
                return 2131755943;
            case WORKING:
                return 2131755945;
            case BLOCKED:
                return 2131755946;
            default:
                return 2131755947;
        }
    }

    /** True while the wake word runs for driving: driving mode, started by the car or Android Auto. */
    public static final boolean isDrivingActive(AgentUiState state) {
        return state.wakeWordMode == app.voice.WakeMode.DRIVING && (state.driveStartedByCar || state.driveStartedByAndroidAuto);
    }

    /** Both background-start permissions, in order. */
    public static final java.util.List allBackgroundPermissions(AgentUiState state) {
        return java.util.Arrays.asList(app.settings.BackgroundPermission.values());
    }

    /** The background-start permissions the system reports as not granted. */
    public static final java.util.List missingBackgroundPermissions(AgentUiState state) {
        java.util.ArrayList missing = new java.util.ArrayList();
        for (app.settings.BackgroundPermission permission : app.settings.BackgroundPermission.values()) {
            if (!permission.isGranted(state)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** True when some background-start permission is missing. */
    public static final boolean needsBackgroundHelp(AgentUiState state) {
        return !missingBackgroundPermissions(state).isEmpty();
    }

    /** On makers that stop background apps, a hint and a button that opens the background-start help. */
    public static final void vendorHelpCard(J5.a_2 onHelp, N.p_2 composer, int changed) {
        if (!app.settings.VendorQuirks.INSTANCE.restrictsBackground()) {
            return;
        }
        PermissionScreens.hint("This phone may stop the assistant in the background. Allow it to keep running.", composer, 0);
        K.Z0_2.i(onHelp, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), true, null, null, null, null, null, null,
                TextRows.label(-20411, "How to allow"), composer, 805306416, 508);
    }

    /** The profile step: the personal settings groups, then a button that goes on to the next step. */
    public static final void profileStep(AgentUiState state, AgentUiActions actions, J5.a_2 onDone, N.p_2 composer, int changed) {
        PermissionScreens.settingsGroup(null, V.c_2.b(-20412, new SetupSectionContent(state, actions, 7), composer), composer, 48, 1);
        K.Z0_2.b(onDone, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), true, null, null, null, null, null, null,
                TextRows.label(-20413, "Continue"), composer, 805306416, 508);
    }

    /** One usage limit: its name and, when it has one, the time it lifts. */
    public static final void usageEntryRow(app.agent2.UsageLimit limit, N.p_2 composer, int changed) {
        String due = limit.dueAt == null ? "" : java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
                .format(new java.util.Date(limit.dueAt.longValue() * 1000L));
        PermissionScreens.statusLine(limit.name, due, ((K.f0_2) composer.k(K.h0_2.a)).s, composer, 0);
    }
}
