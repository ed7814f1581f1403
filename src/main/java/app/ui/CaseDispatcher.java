/*
 * Holds one of twenty-one composable calls behind a single two-argument function, picked by
 * caseId. Each instance captures up to three arguments and the caller's flags. When invoked with a
 * composer, it casts the stored arguments to the types the chosen composable takes and calls it
 * with that composer. The flag value handed on is always this.flags with its lowest bit set,
 * passed through N.d_2.X. Every branch returns the unit value t5.z_2.a.
 */
package app.ui;

import app.agent2.Approval;
import app.agent.chat.ModelInfo;
import app.agent3.Browsing;
import app.agent.A11yUnlockGuide;
import app.guide.A11yUnlockState;
import subscription.ImageQuota;
import subscription.SubscriptionStatus;
import app.miri.agent.LocalQuotaStatus;
import app.update.WebsiteUpdateManifest;
import app.update.WebsiteUpdateState;
import app.miri.support.UiHelpersKt;

import java.util.ArrayList;
import java.util.List;

public final class CaseDispatcher implements I5.e_2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own case, and every other value
     * falls to the default, which draws StatusItem.
     */
    public final int caseId;
    /**
     * The three stored arguments have no fixed type and each case casts them, so an instance built
     * with mismatched types fails with ClassCastException only when invoked.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Flags captured from the original call; invoke sets bit 0 on them before handing them on.
     */
    public final int flags;

    /**
     * Shortcut for case 4 (browsingPanel): chatViewModel goes into arg3 and modifier2 into arg2,
     * matching the order in which case 4 reads them back.
     */
    public CaseDispatcher(Browsing browsing, AgentUiActions chatViewModel, Z.q_2 modifier2, int i) {
        this.caseId = 4;
        this.arg1 = browsing;
        this.arg3 = chatViewModel;
        this.arg2 = modifier2;
        this.flags = i;
    }

    /**
     * General form: the caller must pair caseId with arguments of the types that the matching case
     * casts to.
     */
    public CaseDispatcher(Object arg1, Object arg2, Object arg3, int flags, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.caseId) {
            case 0: {
                changed.intValue();
                // Example: flags 6 becomes 7 here before going through N.d_2.X. The same step
                // repeats in each case.
                int changedFlags = N.d_2.X(this.flags | 1);
                ButtonsKt.showA11yUnlockGuide((A11yUnlockState) this.arg1, (A11yUnlockGuide) this.arg2, (AgentUiActions) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 1: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                PermissionScreens.routineItems((s.x_2) this.arg1, (List) this.arg2, (AgentUiActions) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 2: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                ButtonsKt.approvalCard((Approval) this.arg1, (I5.e_2) this.arg2, (Z.q_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 3: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                ButtonsKt.textButtonPair((String) this.arg1, (I5.a_2) this.arg2, (I5.a_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 4: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // Arguments are read as arg1, arg3, arg2, so the panel receives browsing,
                // chatViewModel and modifier in that order, as stored by the shortcut constructor.
                ButtonsKt.browsingPanel((Browsing) this.arg1, (AgentUiActions) this.arg3, (Z.q_2) this.arg2, composer, changedFlags);
                return t5.z_2.a;
            }
            case 5: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // arg3 is an I5.c_2, whose invoke takes one argument. Cases such as 3, 6 and 7
                // instead take the zero-argument I5.a_2.
                ModelSheetKt.EffortSlider((ModelInfo) this.arg1, (String) this.arg2, (I5.c_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 6: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                ModelSheetKt.TimestampRow((ImageQuota) this.arg1, (I5.a_2) this.arg2, (I5.a_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 7: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                ButtonsKt.buttonRow((l0.f_2) this.arg1, (String) this.arg2, (I5.a_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 8: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                ButtonsKt.labelledButton((String) this.arg1, (Z.q_2) this.arg2, (I5.a_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 9: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // arg3 here is an N.g0_2 rather than a modifier or callback, and it is passed on
                // as stored.
                VoiceShowcaseKt.SettingsBlock((WaveAnimationState) this.arg1, (ShowcaseState) this.arg2, (N.g0_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 10: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                VoiceShowcaseKt.MessageBubble((TextWithFlag) this.arg1, (I5.a_2) this.arg2, (Z.q_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 11: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                VoiceShowcaseKt.FeatureCard((LabelledExample) this.arg1, (I5.a_2) this.arg2, (Z.q_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 12: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                PlanScreens.ErrorState((String) this.arg1, (String) this.arg2, (I5.a_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 13: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // PlanList receives three state values and no callback from this dispatcher.
                PlanScreens.PlanList((SubscriptionStatus) this.arg1, (Float) this.arg2, (LocalQuotaStatus) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 14: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // Both callbacks here are one-argument I5.c_2 functions.
                ButtonsKt.choiceList((List) this.arg1, (I5.c_2) this.arg2, (I5.c_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 15: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                ButtonAnimationKt.ResultOverlay((ShowcaseRequest) this.arg1, (I5.a_2) this.arg2, (I5.a_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 16: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                VoiceComponentsKt.MessageBubble((String) this.arg1, (String) this.arg2, (Z.q_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 17: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // Unlike case 1, which accepts any List, this case casts arg2 to ArrayList, so
                // another List implementation fails the cast.
                PermissionsScreenKt.PermissionList((s.x_2) this.arg1, (ArrayList) this.arg2, (AgentUiActions) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 18: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // arg1 and arg3 use types from app.vector and app.modifier, not the Z.q_2 modifier
                // that other cases take.
                PermissionsScreenKt.ContentCard((app.vector.ButtonSpec) this.arg1, (String) this.arg2, (app.modifier.Modifier2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            case 19: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                // arg3 is a V.b_2, the only case that casts to that type.
                UiHelpersKt.DismissibleSheet((String) this.arg1, (I5.a_2) this.arg2, (V.b_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
            // Reached for caseId 20 or any value outside 0 to 19, since no check rejects an
            // out-of-range id.
            default: {
                changed.intValue();
                int changedFlags = N.d_2.X(this.flags | 1);
                UiHelpersKt.StatusItem((WebsiteUpdateState) this.arg1, (WebsiteUpdateManifest) this.arg2, (Z.q_2) this.arg3, composer, changedFlags);
                return t5.z_2.a;
            }
        }
    }
}
