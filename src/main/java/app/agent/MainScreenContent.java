/*
 * Holds the bodies of several screen parts and callbacks in one class. invoke dispatches on
 * variant, and each branch casts captured and owner to the types it expects, so an instance only
 * works with the pair of objects its variant was built with. Every branch except 3 takes a
 * composer and an int flag word. It either emits content or, when the low two bits of the flags
 * equal 2 and composer.x() is true, calls composer.K() and emits nothing. Branch 0 runs the
 * activity's overlays, update checks and idle handling from the AgentUiState held in owner, and
 * branch 12 delegates to renderContent. Objects handed on as callbacks are kept between calls and
 * rebuilt only when the inputs checked against them change.
 */
package app.agent;

import app.agent3.Browsing;
import app.agent2.ChatMessage;
import agent.a11y.ConstantProvider;
import subscription.ImageQuota;
import app.messages.InAppMessage;
import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import app.ui.AppColors;
import app.ui.AppStateUtils;
import app.ui.AppTheme;
import app.ui.ButtonContentLambda;
import app.ui.CodeBlock;
import app.ui.DialogComposables;
import app.ui.FeedbackComposables;
import app.ui.ReportReason;
import app.ui.ImagePreviewComposables;
import app.ui.ModelSheetKt;
import app.ui.MultiActionHandler;
import app.ui.NavActionRunnable;
import app.ui.ResetAction;
import app.ui.TaskComposables;
import app.update.PlayUpdateState;
import app.update.PlayUpdateFlow;
import app.update.SettingsChangeHandler;
import app.update.WebsiteUpdateState;
import app.update.website.WebsiteUpdater;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.dalmedor.app.MainActivity;

import java.io.File;
import java.net.URI;
import java.util.Iterator;
import java.util.List;

/**
 * Implements I5.e_2 through the two-argument invoke. One instance serves one variant for its whole
 * life, because all three fields are final and set only by the constructors.
 */
public final class MainScreenContent implements I5.e_2 {
    /**
     * Selects the branch of invoke. Values 0 to 11 have their own cases, 12 goes to renderContent,
     * and any other value, negative ones included, falls to the default branch that takes an icon
     * and a label.
     */
    public final int variant;
    /**
     * First per-variant input, whose type depends on variant. It is the MainActivity for 0, a
     * title String for 1 and 6, the action for 5, 7 and 8, the ImageQuota for 9, the CodeBlock for
     * 11, the selected-reason state for 12 and the icon for the default branch.
     */
    public final Object captured;
    /**
     * Second per-variant input, cast inside each branch. It is the AgentUiState holder for 0, the
     * Browsing for 6, the image File for 7, the ImageQuota for 8, the note state for 12 and the
     * label String for the default branch. A mismatched pair fails with ClassCastException only
     * when that branch runs, not at construction.
     */
    public final Object owner;

    /**
     * Stores the arguments in field order, without checks; variant is not range-checked because
     * unknown values reach the default branch.
     */
    public MainScreenContent(int variant, Object captured, Object owner) {
        this.variant = variant;
        this.captured = captured;
        this.owner = owner;
    }

    /**
     * Takes the state first and the variant last, the reverse of the other constructor. The state
     * becomes owner, and captured still sits in the middle, so both forms give the same field
     * layout.
     */
    public MainScreenContent(N.b0_2 state, Object captured, int variant) {
        this.variant = variant;
        this.owner = state;
        this.captured = captured;
    }

    /**
     * Body of the feedback form. It shows a heading, one selectable row per ReportReason, a note
     * field and a hint line. captured must be the state holding the selected reason and owner the
     * state holding the note.
     */
    private final Object renderContent(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Skip check shared by every composer branch. With obj2 = 6 the low bits are 6 & 3 = 2, so
        // when composer.x() is true nothing is emitted and only composer.K() runs. With obj2 = 7
        // they are 3, so the body always runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            // spacing (8) is used twice: as the gap of the outer column and as the start offset of
            // each reason's label text.
            float spacing = 8;
            s.j_2 arrangement = s.m_2.g(spacing);
            Z.n_2 companion = Z.n_2.a;
            Z.g_2 start = Z.b_2.t;
            // The outer column holds the heading, the reason group, the note field and the hint,
            // in that order, all aligned by Z.b_2.t.
            s.w_2 columnPolicy = s.v_2.a(arrangement, start, composer, 6);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, companion);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            // This composer.U() is paired with the composer.p(true) at the very end of the branch.
            // The group's own U() further down closes at the p(true) right after the reason loop.
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            // setPolicy, setLocals, setHash and setModifier are kept in locals so the inner reason
            // group below reuses them, together with the same constructor.
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.T(setPolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, locals);
            x0.h_2 setHash = x0.j_2.g;
            // hash is passed on through setHash only when composer.O_3 is set or J5.l_2.a returns
            // false for composer.G() and hash. The same guard repeats in every layout block of
            // this class.
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                l.c_2.n(hash, composer, hash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            K.f4_2.b(q6.b_2.K(2131755280, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.n4) composer.k(K.o4_2.a)).k, composer, 0, 0, 65534);
            Z.q_2 groupModifier = E0.m_2.b(companion, false, x.a_2.a);
            s.w_2 groupPolicy = s.v_2.a(s.m_2.c, start, composer, 0);
            int groupHash = composer.P;
            N.m0_2 groupLocals = composer.m();
            Z.q_2 groupMaterialized = Z.a_2.d(composer, groupModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.T(setPolicy, composer, groupPolicy);
            N.d_2.T(setLocals, composer, groupLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), groupHash)) {
                l.c_2.n(groupHash, composer, groupHash, setHash);
            }
            N.d_2.T(setModifier, composer, groupMaterialized);
            // Wraps the reason loop in its own keyed group, so the number of rows can follow
            // ReportReason.entries without disturbing the slots of the note field after it.
            composer.Q(1641716543);
            Iterator iterator = ReportReason.entries.iterator();
            // empty is reassigned at the top of every pass, before the hasNext test. It is
            // therefore assigned after the loop, where the note callback needs it, even when
            // ReportReason.entries is empty.
            N.V_2 empty;
            // One selectable row per feedback reason
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = N.l_2.a;
                if (!hasNext) {
                    break;
                }
                // Rows follow the order of ReportReason.entries, so adding a reason adds a row
                // with no other change here.
                ReportReason reason = (ReportReason) iterator.next();
                Z.q_2 rowWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                // captured is re-cast on each pass. Every row reads the same selected-reason
                // state, so choosing one reason changes isSelected for all rows on the next call.
                N.X0_2 selected = (N.b0_2) captured;
                boolean isSelected = (ReportReason) selected.getValue() == reason;
                E0.h_2 role = new E0.h_2(3);
                composer.Q(1609516703);
                // The StateAction (kind 18) for this row is rebuilt only when selected or reason
                // fails composer.f, or when composer.G() returns the empty marker. Otherwise the
                // stored one is reused, so each row keeps a stable click object across calls.
                boolean changed = composer.f(selected) | composer.f(reason);
                Object onSelect = composer.G();
                if (changed || onSelect == empty) {
                    onSelect = new StateAction(18, reason, selected);
                    composer.a0(onSelect);
                }
                I5.a_2 onClick = (I5.a_2) onSelect;
                composer.p(false);
                Z.q_2 rowModifier = androidx.compose.foundation.selection.b_2.b(rowWidth, isSelected, role, onClick);
                Z.h_2 centerVertically = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                N.m0_2 rowLocals = composer.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                x0.k_2.m_3.getClass();
                x0.i_2 rowConstructor = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(rowConstructor);
                } else {
                    composer.d0();
                }
                N.d_2.T(x0.j_2.f, composer, rowPolicy);
                N.d_2.T(x0.j_2.e, composer, rowLocals);
                x0.h_2 rowSetHash = x0.j_2.g;
                if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                    l.c_2.n(rowHash, composer, rowHash, rowSetHash);
                }
                N.d_2.T(x0.j_2.d, composer, rowMaterialized);
                // Reads the state again instead of reusing isSelected. Both come from the same
                // getValue comparison, so within one call they agree.
                K.v2_2.a((ReportReason) selected.getValue() == reason, null, false, null, null, composer, 48);
                K.f4_2.b(q6.b_2.K(reason.labelRes, composer), androidx.compose.foundation.layout.a_2.o(companion, spacing, 0.0F, 0.0F, 0.0F, 14), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // Closes this reason's row, opened by the composer.U() inside the loop.
                composer.p(true);
            }
            // p(false) closes the numbered group that wraps the loop, then p(true) closes the
            // reason column. Reversing these two would break the pairing.
            composer.p(false);
            composer.p(true);
            // owner must be the N.b0_2 holding the note String. Its value is read once here and
            // passed as the field's current text.
            N.b0_2 note = (N.b0_2) this.owner;
            String value = (String) note.getValue();
            Z.q_2 fieldWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            composer.Q(478138855);
            boolean noteChanged = composer.f(note);
            Object onChange = composer.G();
            // MultiActionHandler kind 6 over the note state follows the same rule as the row
            // callbacks. It is rebuilt only when note changes or the stored value is the empty
            // marker.
            if (noteChanged || onChange == empty) {
                onChange = new MultiActionHandler(note, 6);
                composer.a0(onChange);
            }
            I5.c_2 onValueChange = (I5.c_2) onChange;
            composer.p(false);
            K.g2_2.a(value, onValueChange, fieldWidth, false, false, null, FeedbackComposables.noteLabel, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 2, null, null, null, composer, 1573248, 805306368, 0, 7864248);
            // The hint uses the .l text style and the theme's .s color, the same color branch 6
            // uses for the lock tint.
            String hint = q6.b_2.K(2131755279, composer);
            G0.M_2 hintStyle = ((K.n4) composer.k(K.o4_2.a)).l;
            K.f4_2.b(hint, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, hintStyle, composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.K();
        }
        // Every branch returns this same t5.z_2.a, so callers of invoke get no data back.
        return t5.z_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // urlScheme and result are scratch values for single branches. Branch 6 uses both for the
        // parsed scheme and branch 7 reuses result for the window value. Both start null on every
        // call, so nothing carries over between calls.
        String urlScheme = null;
        Object result = null;
        N.V_2 empty = N.l_2.a;
        Z.n_2 companion = Z.n_2.a;
        t5.z_2 unit = t5.z_2.a;
        Object owner = this.owner;
        // collapsedLines is the line cap branch 4 uses while its expanded flag is false.
        int collapsedLines = 2;
        Object captured = this.captured;
        // Each variant is the body of a separate composable or callback
        switch (variant) {
            case 0:
                {
                    // captured is the MainActivity and owner the N.b0_2 holding AgentUiState.
                    // Every flag below is read from that state afresh on each call.
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        int activityCount = MainActivity.visibleActivityCount;
                        MainActivity activity = (MainActivity) captured;
                        a.a_2.i(activity.getViewModel().uiState.getValue().infoMessage, composer, 0);
                        composer.Q(645460205);
                        N.b0_2 uiState = (N.b0_2) owner;
                        // The three overlays are independent, and any combination can appear
                        // together. Each sits inside its own composer.Q and p(false) pair, and the
                        // pair is opened even when the overlay is not shown.
                        if (((AgentUiState) uiState.getValue()).a11yDisclosure) {
                            AppStateUtils.A11yDisclosureOverlay(activity.actions(), composer, 0);
                        }
                        composer.p(false);
                        // The unlock overlay appears only for a non-null request, and the request
                        // itself is passed to it.
                        A11yUnlockGuide unlockRequest = ((AgentUiState) uiState.getValue()).a11yUnlock;
                        composer.Q(645464178);
                        if (unlockRequest != null) {
                            AppStateUtils.A11yUnlockOverlay(unlockRequest, activity.actions(), composer, 0);
                        }
                        composer.p(false);
                        composer.Q(645466750);
                        if (((AgentUiState) uiState.getValue()).carScreenGuide) {
                            AppStateUtils.CarScreenGuideOverlay(activity.actions(), composer, 0);
                        }
                        composer.p(false);
                        // Both update states come from shared holders, WebsiteUpdater.stateHolder
                        // and PlayUpdateFlow.state, read through p0.c_2.i on every call.
                        N.X0_2 websiteUpdate = p0.c_2.i(WebsiteUpdater.stateHolder, composer);
                        N.X0_2 appUpdate = p0.c_2.i(PlayUpdateFlow.state, composer);
                        // updateRequired is true when either update reports REQUIRED. For example,
                        // website REQUIRED with the app at any other need gives true. Only when
                        // both are not REQUIRED is it false.
                        SettingsChangeHandler websiteRequirement = ((WebsiteUpdateState) websiteUpdate.getValue()).need;
                        SettingsChangeHandler required = SettingsChangeHandler.REQUIRED;
                        boolean updateRequired;
                        if (websiteRequirement != required && ((PlayUpdateState) appUpdate.getValue()).need != required) {
                            updateRequired = false;
                        } else {
                            updateRequired = true;
                        }
                        boolean busy;
                        // busy is true while either the run state or the voice state is active. It
                        // feeds the refresh, the update handling and canLeave below.
                        if (!((AgentUiState) uiState.getValue()).runState.isActive() && !((AgentUiState) uiState.getValue()).voiceState.isActive()) {
                            busy = false;
                        } else {
                            busy = true;
                        }
                        Boolean updateKey = updateRequired;
                        Boolean busyKey = busy;
                        composer.Q(645487065);
                        // The refresh object receives updateRequired, busy and activity as
                        // constructor arguments, so it is rebuilt whenever any of them changes. A
                        // stored one would otherwise keep the old flags.
                        boolean refreshChanged = composer.g(updateRequired) | composer.g(busy) | composer.h(activity);
                        Object refresh = composer.G();
                        if (refreshChanged || refresh == empty) {
                            refresh = new RefreshIfEnabledAction(updateRequired, busy, activity, null);
                            composer.a0(refresh);
                        }
                        I5.e_2 refreshEffect = (I5.e_2) refresh;
                        composer.p(false);
                        // The two Boolean keys are boxed copies of the flags and go to N.d_2.g
                        // together with the refresh object.
                        N.d_2.g(updateKey, busyKey, refreshEffect, composer);
                        composer.Q(645492693);
                        // updatePending starts as false and is created only when the stored value
                        // is the empty marker, with no inputs checked. It therefore survives
                        // across calls and across rebuilds of the update object that receives it.
                        Object pending = composer.G();
                        N.V_2 policy = N.V_2.f;
                        if (pending == empty) {
                            pending = N.d_2.M(Boolean.FALSE, policy);
                            composer.a0(pending);
                        }
                        N.b0_2 updatePending = (N.b0_2) pending;
                        composer.p(false);
                        Boolean busyEffectKey = busy;
                        composer.Q(645495433);
                        // WebsiteUpdateAction is rebuilt when busy, activity or updateRequired
                        // changes, but only busy is passed as the key to N.d_2.f. It gets the
                        // shared updatePending state so successive instances see the same flag.
                        boolean updateChanged = composer.g(busy) | composer.h(activity) | composer.g(updateRequired);
                        Object update = composer.G();
                        if (updateChanged || update == empty) {
                            update = new WebsiteUpdateAction(busy, (MainActivity) captured, updateRequired, updatePending, null);
                            composer.a0(update);
                        }
                        I5.e_2 updateEffect = (I5.e_2) update;
                        composer.p(false);
                        N.d_2.f(updateEffect, composer, busyEffectKey);
                        composer.Q(645513490);
                        // idleState starts at 0L and, like updatePending, is created once and
                        // kept, so every rebuilt idle object shares the one stored Long.
                        Object idleSince = composer.G();
                        if (idleSince == empty) {
                            idleSince = N.d_2.M(0L, policy);
                            composer.a0(idleSince);
                        }
                        N.b0_2 idleState = (N.b0_2) idleSince;
                        composer.p(false);
                        // The idle object is keyed on whether voice is active, and it is rebuilt
                        // when the uiState holder or the activity changes.
                        Boolean voiceActive = ((AgentUiState) uiState.getValue()).voiceState.isActive();
                        composer.Q(645516530);
                        boolean idleChanged = composer.f(uiState) | composer.h(activity);
                        Object idle = composer.G();
                        if (idleChanged || idle == empty) {
                            idle = new IdleTimerCoroutine2(activity, uiState, idleState, null);
                            composer.a0(idle);
                        }
                        I5.e_2 idleEffect = (I5.e_2) idle;
                        composer.p(false);
                        N.d_2.f(idleEffect, composer, voiceActive);
                        boolean canLeave;
                        // canLeave is true only when busy is false and
                        // AppStateUtils.hasOpenOverlay reports no overlay. For example, an active
                        // voice session alone makes it false.
                        if (!busy && !AppStateUtils.hasOpenOverlay((AgentUiState) uiState.getValue())) {
                            canLeave = true;
                        } else {
                            canLeave = false;
                        }
                        composer.Q(645532043);
                        // ActivityAction kinds 15 and 16 both depend only on activity. Each is
                        // handed, together with the same canLeave, to a different call, and the
                        // order of the two is fixed.
                        boolean firstChanged = composer.h(activity);
                        Object firstAction = composer.G();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new ActivityAction(activity, 15);
                            composer.a0(firstAction);
                        }
                        I5.a_2 firstCallback = (I5.a_2) firstAction;
                        composer.p(false);
                        i2.f_2.k(canLeave, firstCallback, composer, 0);
                        composer.Q(645534667);
                        boolean secondChanged = composer.h(activity);
                        Object secondAction = composer.G();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ActivityAction(activity, 16);
                            composer.a0(secondAction);
                        }
                        I5.a_2 secondCallback = (I5.a_2) secondAction;
                        composer.p(false);
                        a.a_2.j(canLeave, secondCallback, composer, 0);
                        // The question a phone action waits on (a permission it needs), as the sheet.
                        app.core.AppHelpers.PendingActionHost(activity.getViewModel().appContainer.getActionGateway(), composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Z.q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.g(companion,
                                52, 0.0F, 2), 16, 10);
                        // Column of a title and an optional subtitle. captured is the title String
                        // and owner the subtitle String.
                        s.w_2 columnPolicy = s.v_2.a(s.m_2.e, Z.b_2.t, composer, 6);
                        int hash = composer.P;
                        N.m0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, modifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, columnPolicy);
                        N.d_2.T(x0.j_2.e, composer, locals);
                        x0.h_2 setHash = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                            l.c_2.n(hash, composer, hash, setHash);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        // The title uses size 16 and weight L0.z_2.f. The subtitle below uses size
                        // 13 and the palette's mutedText color.
                        long titleSize = q6.b_2.A(16);
                        L0.z_2 weight = L0.z_2.f;
                        K.f4_2.b((String) captured, null, 0L, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131030);
                        composer.Q(153248482);
                        String subtitle = (String) owner;
                        // An empty subtitle adds no second line. A null owner would throw at
                        // length(), so callers must pass at least an empty String.
                        if (subtitle.length() > 0) {
                            long subtitleSize = q6.b_2.A(13);
                            K.f4_2.b(subtitle, null, ((AppColors) composer.k(AppTheme.localColors)).mutedText, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // owner is the AgentUiState itself here, not a holder. The text is
                        // ModelSheetKt.displayName of the id in captured, looked up in that
                        // state's modelCatalog.
                        List modelCatalog = ((AgentUiState) owner).modelCatalog;
                        K.f4_2.b(ModelSheetKt.displayName((String) captured, modelCatalog), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    // Callback branch with no composer: obj is the chosen reason and obj2 the
                    // note. Both are passed, with the text of the ChatMessage in owner, to the
                    // onReportReply of the AgentUiActions in captured.
                    ReportReason reason = (ReportReason) obj;
                    String note = (String) obj2;
                    J5.l_2.e(reason, "reason");
                    J5.l_2.e(note, "note");
                    ((AgentUiActions) captured).onReportReply.invoke(((ChatMessage) owner).text, reason, note);
                    return unit;
                }
            case 4:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        G0.M_2 style = ((K.n4) composer.k(K.o4_2.a)).l;
                        long color = ((K.g0_2) composer.k(K.i0_2.a)).z;
                        // owner holds the expanded flag. true lifts the cap to Integer.MAX_VALUE,
                        // and false keeps it at collapsedLines, 2, so a ten-line text shows two
                        // lines until the flag turns true.
                        int maxLines = ((Boolean) ((N.b0_2) owner).getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines;
                        K.f4_2.b((String) captured, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null,
                                style, composer, 0, 48, 55290);
                    }
                    return unit;
                }
            case 5:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        composer.Q(-1498211914);
                        // ResetAction (kind 0) combines the action in captured with the state in
                        // owner. It is rebuilt when either reference changes, then used as the
                        // button's click next to DialogComposables.buttonLabel.
                        N.b0_2 state = (N.b0_2) owner;
                        boolean stateChanged = composer.f(state);
                        I5.a_2 action = (I5.a_2) captured;
                        boolean changed = stateChanged | composer.f(action);
                        Object reset = composer.G();
                        if (changed || reset == empty) {
                            reset = new ResetAction(action, state, 0);
                            composer.a0(reset);
                        }
                        I5.a_2 onClick = (I5.a_2) reset;
                        composer.p(false);
                        s.g0_2 padding = K.D_2.a;
                        K.Z0_2.k(onClick, null, false, null, K.D_2.e(((K.g0_2) composer.k(K.i0_2.a)).w, composer), null, null, null,
                                null, DialogComposables.buttonLabel, composer, 805306368, 494);
                    }
                    return unit;
                }
            // Page title row. captured is the title and owner the Browsing state. A leading icon
            // appears only when the title is non-null.
            case 6:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Z.q_2 modifier = androidx.compose.foundation.layout.a_2.l(companion, 12, 8);
                        Z.h_2 centerVertically = Z.b_2.r;
                        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                        int hash = composer.P;
                        N.m0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, modifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, rowPolicy);
                        N.d_2.T(x0.j_2.e, composer, locals);
                        x0.h_2 setHash = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                            l.c_2.n(hash, composer, hash, setHash);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        composer.Q(1210099757);
                        String title = (String) captured;
                        // A null title skips the whole icon block, including the URL parse. The
                        // text below then comes from a resource string instead.
                        if (title != null) {
                            Browsing browsing = (Browsing) owner;
                            J5.l_2.e(browsing, "browsing");
                            // A null url leaves urlScheme null, and that null value alone then
                            // decides secure.
                            String url = browsing.url;
                            if (url != null) {
                                Object scheme;
                                // java.net.URI throws URISyntaxException on malformed input, which
                                // the catch turns into a value through Z1.c_2.m. getScheme returns
                                // null for a URL that has no scheme part.
                                try {
                                    scheme = new URI(url).getScheme();
                                } catch (Throwable e) {
                                    scheme = Z1.c_2.m(e);
                                }
                                // Only a value that is not a t5.l_2 is copied into result.
                                // Anything else leaves result, and so urlScheme, null.
                                if (!(scheme instanceof t5.l_2)) {
                                    result = scheme;
                                }
                                urlScheme = (String) result;
                                result = urlScheme;
                            }
                            // secure is the result of R5.w_2.I on urlScheme, "https" and true. It
                            // picks three things below: the icon, its description string and its
                            // tint.
                            boolean secure = R5.w_2.I(urlScheme, "https", true);
                            l0.f_2 icon;
                            if (secure) {
                                icon = L5.a_2.a;
                                // Lock icon, built once and cached
                                if (icon == null) {
                                    l0.e_2 builder = new l0.e_2("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = l0.H.a;
                                    app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                                    l0.g_2 path = new l0.g_2();
                                    path.h(18.0F, 8.0F);
                                    path.e(-1.0F);
                                    path.f(17.0F, 6.0F);
                                    path.c(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                    path.j(7.0F, 3.24F, 7.0F, 6.0F);
                                    path.m(2.0F);
                                    path.f(6.0F, 8.0F);
                                    path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                    path.m(10.0F);
                                    path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.e(12.0F);
                                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.f(20.0F, 10.0F);
                                    path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    path.a();
                                    path.h(12.0F, 17.0F);
                                    path.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                                    path.k(0.9F, -2.0F, 2.0F, -2.0F);
                                    path.k(2.0F, 0.9F, 2.0F, 2.0F);
                                    path.k(-0.9F, 2.0F, -2.0F, 2.0F);
                                    B.b_2.v(path, 15.1F, 8.0F, 8.9F, 8.0F);
                                    path.f(8.9F, 6.0F);
                                    path.c(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                                    path.c(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                    path.m(2.0F);
                                    path.a();
                                    l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                                    icon = builder.b();
                                    L5.a_2.a = icon;
                                }
                            } else {
                                // The other icon comes from q6.b_2.v() on each call and is not
                                // kept in a field here.
                                icon = q6.b_2.v();
                            }
                            String description;
                            if (secure) {
                                // Each branch opens a group with its own number, and both close at
                                // the shared composer.p(false) after the if. The tint choice below
                                // has the same shape.
                                composer.Q(1210106087);
                                description = q6.b_2.K(2131755151, composer);
                            } else {
                                composer.Q(1210107403);
                                description = q6.b_2.K(2131755141, composer);
                            }
                            composer.p(false);
                            long tint;
                            if (secure) {
                                composer.Q(1210110772);
                                tint = ((K.g0_2) composer.k(K.i0_2.a)).s;
                            } else {
                                composer.Q(1210112013);
                                // The non-secure tint is the palette's warning color, where the
                                // secure case uses the theme's .s color.
                                tint = ((AppColors) composer.k(AppTheme.localColors)).warning;
                            }
                            composer.p(false);
                            K.O0_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(companion, 16), tint, composer, 384, 0);
                            // A gap of 6 separates the 16-sized icon from the title text. Both the
                            // icon and the gap appear only for a non-null title.
                            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 6));
                        }
                        composer.p(false);
                        composer.Q(1210116528);
                        // The text line is always emitted: the title when present, otherwise the
                        // resource string.
                        String text = title == null ? q6.b_2.K(2131755128, composer) : title;
                        composer.p(false);
                        K.f4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((K.n4) composer.k(K.o4_2.a)).j, composer, 0, 3120, 55294);
                        composer.p(true);
                    }
                    return unit;
                }
            case 7:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Looks at the parent of the current View. Only a W0.q_2 parent puts a
                        // value in result; otherwise result stays null from the top of invoke.
                        ViewParent parent = ((View) composer.k(AndroidCompositionLocals_androidKt.f)).getParent();
                        W0.q_2 windowProvider;
                        if (parent instanceof W0.q_2) {
                            windowProvider = (W0.q_2) parent;
                        } else {
                            windowProvider = null;
                        }
                        if (windowProvider != null) {
                            result = windowProvider.a();
                        }
                        composer.Q(-890582268);
                        // DispatchThunk kind 11 is rebuilt whenever result changes and is handed
                        // to N.d_2.i, so a new window value replaces the old object.
                        boolean windowChanged = composer.h(result);
                        Object windowEffect = composer.G();
                        if (windowChanged || windowEffect == empty) {
                            windowEffect = new DispatchThunk(result, 11);
                            composer.a0(windowEffect);
                        }
                        I5.a_2 sideEffect = (I5.a_2) windowEffect;
                        composer.p(false);
                        N.d_2.i(sideEffect, composer);
                        // The outer box gets captured as its click action, with resource
                        // 2131755172 as its label. captured is also the close button's action
                        // below, so both run the same I5.a_2.
                        Z.q_2 outerModifier = androidx.compose.foundation.layout.a_2.l(s.e_2.k(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0F), null, null, false, q6.b_2.K(2131755172, composer), null, (I5.a_2) captured, 20)), 0, 24);
                        v0.H outerPolicy = s.r_2.e(Z.b_2.e, false);
                        int outerHash = composer.P;
                        N.m0_2 outerLocals = composer.m();
                        Z.q_2 outerMaterialized = Z.a_2.d(composer, outerModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        x0.h_2 setPolicy = x0.j_2.f;
                        N.d_2.T(setPolicy, composer, outerPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        N.d_2.T(setLocals, composer, outerLocals);
                        x0.h_2 setHash = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), outerHash)) {
                            l.c_2.n(outerHash, composer, outerHash, setHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d_2.T(setModifier, composer, outerMaterialized);
                        // The inner box holds the image and the close button, and the button is
                        // placed by Z.b_2.c within it.
                        v0.H innerPolicy = s.r_2.e(Z.b_2.a, false);
                        int innerHash = composer.P;
                        N.m0_2 innerLocals = composer.m();
                        Z.q_2 innerMaterialized = Z.a_2.d(composer, companion);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setPolicy, composer, innerPolicy);
                        N.d_2.T(setLocals, composer, innerLocals);
                        if (composer.O_3 || !J5.l_2.a(composer.G(), innerHash)) {
                            l.c_2.n(innerHash, composer, innerHash, setHash);
                        }
                        N.d_2.T(setModifier, composer, innerMaterialized);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        String imageDescription = q6.b_2.K(2131755221, composer);
                        v0.M_2 contentScale = v0.i_2.b;
                        Z.q_2 imageModifier = Z1.y_2.g(androidx.compose.foundation.layout.a_2.k(companion, 28), y.e_2.a(16));
                        composer.Q(-208130043);
                        // The ConstantProvider (14) is created once with nothing checked, so it is
                        // never rebuilt. It is the image's own click, separate from the outer
                        // box's captured.
                        Object noop = composer.G();
                        if (noop == empty) {
                            noop = new ConstantProvider(14);
                            composer.a0(noop);
                        }
                        I5.a_2 imageClick = (I5.a_2) noop;
                        composer.p(false);
                        Z.q_2 clickableImage = androidx.compose.foundation.a_2.d(imageModifier, null, null, false, null, null, imageClick, 28);
                        // owner must be the File passed to o2.x_2.b, with imageDescription and the
                        // clickable, rounded modifier.
                        o2.x_2.b((File) owner, imageDescription, clickableImage, contentScale, composer, 1572864);
                        Z.q_2 closeModifier = boxScope.a(companion, Z.b_2.c);
                        V.b_2 closeIcon = ImagePreviewComposables.closeIcon;
                        K.Z0_2.g((I5.a_2) captured, closeModifier, false, null, null, closeIcon, composer, 196608, 28);
                        // These two p(true) calls close the inner box and then the outer box,
                        // matching the two composer.U() calls above.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 8:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // The button content is built from the ImageQuota in owner, while captured
                        // is the click. The reverse pairing would fail the casts.
                        V.b_2 content = V.c_2.b(952262152, new ButtonContentLambda((ImageQuota) owner, 0), composer);
                        K.Z0_2.k((I5.a_2) captured, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 9:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        String text;
                        // Picks one of three messages. A zero limit wins whatever owner holds.
                        // Otherwise a non-null String in owner is formatted into its message, and
                        // a null one gets a plain message.
                        if (((ImageQuota) captured).isLimitZero()) {
                            text = O3.l_2.i(composer, -1906582083, 2131755224, composer, false);
                        } else {
                            String detail = (String) owner;
                            if (detail != null) {
                                composer.Q(-1906579254);
                                text = q6.b_2.L(2131755227, new Object[]{detail}, composer);
                                composer.p(false);
                            } else {
                                text = O3.l_2.i(composer, -1906576389, 2131755226, composer, false);
                            }
                        }
                        K.f4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        composer.Q(1923410799);
                        AgentUiActions actions = (AgentUiActions) captured;
                        // NavActionRunnable kind 2 over the actions and the InAppMessage in owner
                        // is rebuilt when either reference changes. It then becomes the click of
                        // the button showing TaskComposables.actionIcon.
                        boolean actionsChanged = composer.h(actions);
                        InAppMessage task = (InAppMessage) owner;
                        boolean changed = actionsChanged | composer.h(task);
                        Object click = composer.G();
                        if (changed || click == empty) {
                            click = new NavActionRunnable(actions, task, 2);
                            composer.a0(click);
                        }
                        I5.a_2 onClick = (I5.a_2) click;
                        composer.p(false);
                        K.Z0_2.g(onClick, null, false, null, null, TaskComposables.actionIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            case 11:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // The box's modifier carries the tag "markdown-code-scroll" and a padding
                        // of 12 around the width setting.
                        Z.q_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(Z1.A_2.S(androidx.compose.foundation.layout.c_2.d(companion,
                                1.0F), Z1.A_2.V(composer)), 12), "markdown-code-scroll");
                        v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
                        int hash = composer.P;
                        N.m0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, modifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, boxPolicy);
                        N.d_2.T(x0.j_2.e, composer, locals);
                        x0.h_2 setHash = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                            l.c_2.n(hash, composer, hash, setHash);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        // captured is the CodeBlock whose text is drawn. owner, an f5.c_2, is
                        // passed to AppStateUtils.CodeText unchanged, along with the palette's
                        // codeText color.
                        CharSequence code = ((CodeBlock) captured).text;
                        long codeColor = ((AppColors) composer.k(AppTheme.localColors)).codeText;
                        AppStateUtils.CodeText(code, (f5.c_2) owner, codeColor, null, true, false, null, composer, 24576, 104);
                        composer.p(true);
                    }
                    return unit;
                }
            case 12:
                // renderContent keeps the form's nested layout out of invoke. It still needs
                // captured and owner to be the reason and note states.
                return renderContent(obj, obj2);
            default:
                {
                    N.p_2 composer = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Reached by any variant above 12 or below 0. captured must be the icon
                        // and owner the label String, laid out with padding 12 on both axes and a
                        // gap of 10.
                        float padding = 12;
                        Z.q_2 modifier = androidx.compose.foundation.layout.a_2.l(companion, padding, padding);
                        Z.h_2 centerVertically = Z.b_2.r;
                        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(10), centerVertically, composer, 54);
                        int hash = composer.P;
                        N.m0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, modifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, rowPolicy);
                        N.d_2.T(x0.j_2.e, composer, locals);
                        x0.h_2 setHash = x0.j_2.g;
                        if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                            l.c_2.n(hash, composer, hash, setHash);
                        }
                        N.d_2.T(x0.j_2.d, composer, materialized);
                        Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(companion, 22);
                        long tint = ((K.g0_2) composer.k(K.i0_2.a)).a;
                        // The icon is sized 22 and tinted with the theme's .a color. Only the
                        // label text, not the icon, gets a style, .k.
                        K.O0_2.b((l0.f_2) captured, null, iconSize, tint, composer, 432, 0);
                        G0.M_2 style = ((K.n4) composer.k(K.o4_2.a)).k;
                        K.f4_2.b((String) owner, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 65534);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
