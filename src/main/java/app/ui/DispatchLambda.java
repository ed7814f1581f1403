/*
 * Holds two captured arguments, an int of changed flags and a selector, and when invoked with a
 * composer and an Integer, calls one of twenty composable functions with those arguments, each
 * cast to the type that function takes. One class serves every call site: the selector fixed at
 * construction decides the branch on every invoke, and the fields never change afterwards, so one
 * instance always re-issues the same call. Every branch passes the flags with bit 0 set through
 * N.d_2.Z and returns u5.z_2.a.
 */
package app.ui;

import java.io.File;

/**
 * Recomposition callback that forwards to the composable chosen by {@code selector},
 * passing the two captured arguments and the updated changed flags.
 */
public final class DispatchLambda implements J5.e_2 {
    /**
     * Chooses the branch in invoke. Values 0 through 18 each name one composable, and any other
     * value, including negatives and anything from 19 up, falls to the SummaryCard branch.
     */
    public final int selector;
    /**
     * Passed as the first argument of the chosen composable after a cast. A value of the wrong
     * type for the selector fails with ClassCastException at invoke time, not at construction.
     */
    public final Object firstArg;
    /**
     * Second argument, cast per branch in the same way. For several selectors it is a callback,
     * content or modifier object rather than plain data.
     */
    public final Object secondArg;
    /**
     * Changed flags captured from the original call. Invoke always ORs in 1 before passing them
     * on, so 0 becomes 1, 6 becomes 7, and a value that already has bit 0 set goes through as is.
     */
    public final int flags;

    /**
     * Parameter order is firstArg, flags, selector, secondArg, which differs from the field order.
     * Swapping flags and selector at a call site still compiles because both are int, so check the
     * order when adding a call.
     */
    public DispatchLambda(Object firstArg, int flags, int selector, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                // Every branch below has this shape: cast firstArg and secondArg, pass the
                // composer, then pass the flags with bit 0 forced on.
                AppStateUtils.A11yUnlockGuideCard((app.agent.A11yUnlockGuide) firstArg, (AgentUiActions) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 1: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreens.accountHeader((AgentUiState) firstArg, (J5.a_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 2: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreens.themeSelector((ThemeMode) firstArg, (J5.c_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 3: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreens.sectionCard((String) firstArg, (V.b_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 4: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreens.notificationsStep((AgentUiState) firstArg, (J5.c_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 5: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreens.drivingModeSelector((app.voice.WakeMode) firstArg, (J5.c_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 6: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                AppStateUtils.SetupNudgeBanner((SetupNudge) firstArg, (I5.a_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 7: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                BriefingScreenKt.SourceRow((app.voice.SectionType) firstArg, (app.voice.ReportStatus) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 8: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                AppStateUtils.BrowsingIndicator((app.agent3.Browsing) firstArg, (Z.q_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 9: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                ModelPickerKt.attachmentPreview((File) firstArg, (J5.a_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 10: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                AppStateUtils.LabeledActions((String) firstArg, (AgentUiActions) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 11: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                IntroIconsKt.ContentBox((Z.q_2) firstArg, (V.b_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 12: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                AppStateUtils.CodeBlockView((CodeBlock) firstArg, (f5.c_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 13: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                AppTheme2.ThemeWrapper((ThemeMode) firstArg, (V.b_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 14: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PlanScreens.PlanDetails((PlansUiState) firstArg, (AgentUiActions) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 15: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                // Here both captured arguments are functions: firstArg is a J5.a_2 and secondArg a
                // J5.e_2, the interface this class implements, so a DispatchLambda can itself be
                // passed as secondArg.
                AppStateUtils.ClickableContent((I5.a_2) firstArg, (I5.e_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 16: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                SphereScreen.DrawSphere((SphereColors) firstArg, (Z.q_2) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 17: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                VoiceComponentsKt.StatusLabel((String) firstArg, (app.modifier.ModifierChain) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            case 18: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreensKt.syncStatusCard((WhatsAppUiState) firstArg, (AgentUiActions) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
            // Reached for selector 19 and for any value outside 0 to 18. A mistyped selector
            // therefore renders SummaryCard and fails only if firstArg is not an X4.Summary.
            default: {
                N.p_2 composer = (N.p_2) p1;
                ((Integer) p2).intValue();
                PermissionScreensKt.taskStatusRow((agent.phone.task.WhatsAppHistoryItem) firstArg, (AgentUiActions) secondArg, composer, N.d_2.Z(flags | 1));
                return u5.z_2.a;
            }
        }
    }
}
