/*
 * Packs one composable call into a two-argument callback so that it can be run again later. The
 * constructor stores two arguments, a flag value and a kind. invoke uses kind to pick the target,
 * casts first and second to that target's parameter types, and passes the composer argument with
 * flags derived from the stored value. Kinds 0 to 17 each call a different screen piece, and any
 * other kind calls NotificationEntry.
 */
package app.ui;

import java.io.File;
import agent.phone.task.WhatsAppHistoryItem;
import app.agent.A11yUnlockGuide;
import app.agent3.Browsing;
import app.voice.WakeMode;

public final class ComposableRecomposer implements I5.e_2 {
    /**
     * Cast to a different type for each kind, so whoever builds this must pair kind with arguments
     * of matching types. A mismatch throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    /**
     * Stored once; every path forwards N.d_2.X(changed | 1), so the lowest bit is set before X
     * sees it: 6 becomes 7, and 7 stays 7.
     */
    public final int changed;
    /**
     * Values 0 to 17 select a case; any other value breaks out of the switch and reaches the
     * NotificationEntry call at the end.
     */
    public final int kind;
    public final Object second;

    public ComposableRecomposer(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    // Re-invokes the composable selected by kind with its updated change flags
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags come only from the stored changed value. changedArg is just cast to Integer,
        // which throws if it holds another type.
        switch (this.kind) {
            // Default sits first but only breaks, so unmatched kinds fall through to the code
            // after the switch.
            default: {
                break;
            }
            case 17: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                PermissionsScreenKt.IntroScreen((WhatsAppUiState) this.first, (AgentUiActions) this.second, (N.p_2) composerArg, flags);
                // Each numbered case returns t5.z_2.a directly, so only unmatched kinds reach the
                // shared call after the switch.
                return t5.z_2.a;
            }
            case 16: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                VoiceComponentsKt.StatusLabel((String) this.first, (Z.q_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 15: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                SphereScreen.DrawSphere((SphereColors) this.first, (Z.q_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 14: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                // The second argument here is typed I5.e_2, the same callback shape this class
                // implements.
                AppStateUtils.ClickableContent((I5.a_2) this.first, (I5.e_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            // Cases 13, 12, 10, 7 and 3 call getClass on the Integer instead of intValue; both
            // throw on a null argument.
            case 13: {
                ((Integer) changedArg).getClass();
                int flags = N.d_2.X(this.changed | 1);
                AgentUiActions agentUiActions = (AgentUiActions) this.second;
                PlanScreens.PlanDetails((PlansUiState) this.first, agentUiActions, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 12: {
                ((Integer) changedArg).getClass();
                int flags = N.d_2.X(this.changed | 1);
                V.b_2 content = (V.b_2) this.second;
                AppTheme.ThemeContent((ThemeMode) this.first, content, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 11: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                AppStateUtils.CodeBlockView((CodeBlock) this.first, (f5.c_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 10: {
                ((Integer) changedArg).getClass();
                int flags = N.d_2.X(this.changed | 1);
                V.b_2 content = (V.b_2) this.second;
                IntroIconsKt.ContentBox((Z.q_2) this.first, content, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 9: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                AppStateUtils.LabeledActions((String) this.first, (AgentUiActions) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 8: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                ModelSheetKt.FileImage((File) this.first, (I5.a_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 7: {
                ((Integer) changedArg).getClass();
                int flags = N.d_2.X(this.changed | 1);
                AppStateUtils.BrowsingIndicator((Browsing) this.first, (Z.q_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 6: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                AppStateUtils.SetupNudgeBanner((SetupNudge) this.first, (I5.a_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 5: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                // Kinds 5, 4 and 2 take an I5.c_2 callback as their second argument, while kinds
                // 14, 8, 6 and 1 take an I5.a_2.
                PermissionScreens.drivingModeSelector((WakeMode) this.first, (I5.c_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 4: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                PermissionScreens.notificationsStep((AgentUiState) this.first, (I5.c_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 3: {
                ((Integer) changedArg).getClass();
                int flags = N.d_2.X(this.changed | 1);
                V.b_2 content = (V.b_2) this.second;
                PermissionScreens.sectionCard((String) this.first, content, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 2: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                PermissionScreens.themeSelector((ThemeMode) this.first, (I5.c_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                PermissionScreens.accountHeader((AgentUiState) this.first, (I5.a_2) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
            case 0: {
                ((Integer) changedArg).intValue();
                int flags = N.d_2.X(this.changed | 1);
                AppStateUtils.A11yUnlockGuideCard((A11yUnlockGuide) this.first, (AgentUiActions) this.second, (N.p_2) composerArg, flags);
                return t5.z_2.a;
            }
        }
        // Reached for every kind outside 0 to 17, such as 18 or -1; first must then be a
        // WhatsAppHistoryItem and second an AgentUiActions.
        N.p_2 composer = (N.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = N.d_2.X(this.changed | 1);
        PermissionsScreenKt.NotificationEntry((WhatsAppHistoryItem) this.first, (AgentUiActions) this.second, composer, flags);
        return t5.z_2.a;
    }
}
