/*
 * Renders one of six Compose UI bodies, chosen by an integer fixed at construction. Three untyped
 * captured values are cast by each body to its own types. invoke receives a composer and a change
 * mask, and every body checks the mask first and may return early. Otherwise it builds layout
 * nodes, remembered callbacks and text from the captured values. The bodies cover a theme-mode
 * option, a single action button, an account header with an optional plan chip, a submit button, a
 * browsing-control panel with five states, and a heading row with a button, and each call returns
 * the shared unit value.
 */
package app.ui;

import app.agent3.Browsing;
import app.agent3.Origin;
import app.agent.SemanticsLambda;

/**
 * One class serves several call sites. caseIndex picks the body and the three Object fields carry
 * what that body needs, so a given caseIndex must always come with arguments of the types its case
 * casts to, or invoke throws ClassCastException at the first mismatched cast.
 */
public final class ProfileContentLambda implements I5.e_2 {
    /**
     * Values 0 to 5 select a matching case; any other value, including a negative one, falls
     * through to the default body.
     */
    public final int caseIndex;
    /**
     * Cast per case: ThemeMode in case 0, N.b0_2 in cases 1, 3 and 5, AgentUiState in case 2,
     * Browsing in case 4 and y0.b0_2 in the default body.
     */
    public final Object firstArg;
    /**
     * Cast per case: ThemeMode in case 0, AgentUiActions in case 1, I5.a_2 in case 2, I5.c_2 in
     * case 3, a Z.q_2 modifier in case 4, I5.e_2 in case 5 and String in the default body.
     */
    public final Object secondArg;
    /**
     * Cast per case: t5.j_2 in case 0, the String label in case 1, AgentUiActions in cases 2 and
     * 4, and N.b0_2 in case 3, case 5 and the default body.
     */
    public final Object thirdArg;

    /**
     * The captured values come first and caseIndex last; all four fields are assigned only here
     * and are final afterwards.
     */
    public ProfileContentLambda(Object firstArg, Object secondArg, Object thirdArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * composer is always cast to N.p_2 and changed to Number. Each case masks changed with 3; when
     * the result is exactly 2 and x() returns true, it calls K() and returns unit without building
     * anything. For example, changed = 6 gives 6 & 3 = 2, so the early return then depends on x();
     * changed = 3 gives 3, and the body always runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Hoisted so every case shares them. modifier is the base Z.q_2 that each layout chain
        // starts from, and emptyMarker is compared by identity with G() results to spot a slot
        // that holds nothing yet.
        s.n0_2 scopeHelper = s.n0_2.a;
        Z.n_2 modifier = Z.n_2.a;
        N.V_2 emptyMarker = N.l_2.a;
        t5.z_2 unit = t5.z_2.a;
        // Local copies keep the casts below short; they are only read, never reassigned.
        Object third = this.thirdArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        // Each case renders a different composable body with the captured arguments.
        switch (this.caseIndex) {
            case 0: {
                N.p_2 composer2 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                    return unit;
                }
                // The first argument uses ==, so it is true only when both captured modes are the
                // same reference. The content lambda is rebuilt on every run from third with tag 0
                // and is wrapped by V.c_2.b under a fixed integer key.
                K.J2_2.a.b((ThemeMode) first == (ThemeMode) second, null, V.c_2.b(739307849, new ModeLabelContent((t5.j_2) third, 0), composer2), composer2, 3456, 2);
                return unit;
            }
            case 1: {
                N.p_2 composer3 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
                    composer3.K();
                    return unit;
                }
                // Q(-584128037) opens a block that p(false) closes. Inside it, the object from G()
                // is reused unless f or h reports a change or G() returns emptyMarker. In that
                // case a new AlertState with tag 2 is built and handed to a0.
                composer3.Q(-584128037);
                N.b0_2 mutableState = (N.b0_2) first;
                // The non-short-circuit | makes the h call run even when f already returned true,
                // so both inputs are checked on every run.
                boolean clickInputsChanged = composer3.f(mutableState) | composer3.h((AgentUiActions) second);
                Object onClick = composer3.G();
                if (clickInputsChanged || onClick == emptyMarker) {
                    onClick = new AlertState(2, mutableState, (AgentUiActions) second);
                    composer3.a0(onClick);
                }
                I5.a_2 function0 = (I5.a_2) onClick;
                composer3.p(false);
                // The same store-or-reuse step for the semantics lambda is keyed only on the label
                // string, so a new label yields a new SemanticsLambda with tag 5 while an
                // unchanged one reuses the stored instance.
                composer3.Q(-584122665);
                String label = (String) third;
                boolean labelChanged = composer3.f(label);
                Object semantics = composer3.G();
                if (labelChanged || semantics == emptyMarker) {
                    semantics = new SemanticsLambda(label, 5);
                    composer3.a0(semantics);
                }
                I5.c_2 semanticsBlock = (I5.c_2) semantics;
                composer3.p(false);
                // The modifier carries the semantics block through E0.m_2.b. The button body is
                // the shared HistoryEntry.buttonContent, not something built per run, and false
                // fills the third argument.
                K.Z0_2.k(function0, E0.m_2.b(modifier, false, semanticsBlock), false, null, null, null, null, null, null, HistoryEntry.buttonContent, composer3, 805306368, 508);
                return unit;
            }
            case 2: {
                N.p_2 composer4 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.x()) {
                    composer4.K();
                    return unit;
                }
                // The same value 10 feeds the row's second padding argument and the element placed
                // after the icon, so changing it shifts both; the first padding value is 12.
                float spacing = 10;
                Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12, spacing);
                Z.h_2 verticalAlignment = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, verticalAlignment, composer4, 48);
                // hashCode is read from composer.P before the node is opened. It is written
                // through setKeyHash only when O_3 is set or J5.l_2.a returns false for the stored
                // G() value and hashCode.
                int hashCode = composer4.P;
                N.m0_2 localMap = composer4.m();
                Z.q_2 materialized = Z.a_2.d(composer4, rowModifier);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory = x0.j_2.b;
                // Every row and column in this class is emitted with this sequence: U(), then
                // l(nodeFactory) when O_3 is set or d0() otherwise. After that come the measure
                // policy, local map, key hash and materialized modifier, in that order. Each U()
                // is later matched by a p(true), so keep that pairing when editing.
                composer4.U();
                if (composer4.O_3) {
                    composer4.l(nodeFactory);
                } else {
                    composer4.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.T(setMeasurePolicy, composer4, rowPolicy);
                x0.h_2 setLocalMap = x0.j_2.e;
                N.d_2.T(setLocalMap, composer4, localMap);
                x0.h_2 setKeyHash = x0.j_2.g;
                if (composer4.O_3 || !J5.l_2.a(composer4.G(), hashCode)) {
                    l.c_2.n(hashCode, composer4, hashCode, setKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.T(setModifier, composer4, materialized);
                // The account icon is built once and cached.
                l0.f_2 imageVector = L5.a_2.b;
                // L5.a_2.b is a static slot, so the built vector outlives this instance. A null
                // value triggers building from two path objects, each started with B.b_2.q and
                // added through l0.e_2.a with its own T_2 wrapping the same color. The result of
                // imageBuilder.b() is stored so later runs skip the building.
                if (imageVector == null) {
                    l0.e_2 imageBuilder = new l0.e_2("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFill = l0.H.a;
                    long color = g0.s_2.b;
                    app.graphics.T_2 brushHolder = new app.graphics.T_2(color);
                    l0.g_2 path = B.b_2.q(12.0f, 2.0f);
                    path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.k(4.48f, 10.0f, 10.0f, 10.0f);
                    path.k(10.0f, -4.48f, 10.0f, -10.0f);
                    path.j(17.52f, 2.0f, 12.0f, 2.0f);
                    path.a();
                    path.h(7.35f, 18.5f);
                    path.b(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f);
                    path.k(3.34f, 0.56f, 4.65f, 1.5f);
                    path.b(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f);
                    path.j(8.66f, 19.44f, 7.35f, 18.5f);
                    B.b_2.v(path, 18.14f, 17.12f, 18.14f, 17.12f);
                    path.b(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f);
                    path.k(-4.45f, 0.8f, -6.14f, 2.12f);
                    path.g(0.0f, 0.0f);
                    path.b(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f);
                    path.c(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                    path.k(8.0f, 3.58f, 8.0f, 8.0f);
                    path.b(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f);
                    path.a();
                    l0.e_2.a(imageBuilder, path.a, "", brushHolder, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                    app.graphics.T_2 brushHolder2 = new app.graphics.T_2(color);
                    l0.g_2 innerPath = B.b_2.q(12.0f, 6.0f);
                    innerPath.c(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f);
                    innerPath.j(10.07f, 13.0f, 12.0f, 13.0f);
                    innerPath.k(3.5f, -1.57f, 3.5f, -3.5f);
                    innerPath.j(13.93f, 6.0f, 12.0f, 6.0f);
                    innerPath.a();
                    innerPath.h(12.0f, 11.0f);
                    innerPath.c(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    innerPath.j(11.17f, 8.0f, 12.0f, 8.0f);
                    innerPath.k(1.5f, 0.67f, 1.5f, 1.5f);
                    innerPath.j(12.83f, 11.0f, 12.0f, 11.0f);
                    innerPath.a();
                    l0.e_2.a(imageBuilder, innerPath.a, "", brushHolder2, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                    imageVector = imageBuilder.b();
                    L5.a_2.b = imageVector;
                }
                // The icon gets c_2.k(modifier, 34) and null as its second argument. s.e_2.b then
                // inserts an element from c_2.o(modifier, spacing) between the icon and the text
                // column.
                K.O0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.k(modifier, 34), 0L, composer4, 432, 8);
                s.e_2.b(composer4, androidx.compose.foundation.layout.c_2.o(modifier, spacing));
                // The column's modifier comes from scopeHelper.a(modifier, true), the same call
                // the USER and question branches of case 4 apply to their label.
                Z.q_2 weightedModifier = scopeHelper.a(modifier, true);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer4, 0);
                int hashCode2 = composer4.P;
                N.m0_2 localMap2 = composer4.m();
                Z.q_2 materialized2 = Z.a_2.d(composer4, weightedModifier);
                composer4.U();
                if (composer4.O_3) {
                    composer4.l(nodeFactory);
                } else {
                    composer4.d0();
                }
                N.d_2.T(setMeasurePolicy, composer4, columnPolicy);
                N.d_2.T(setLocalMap, composer4, localMap2);
                if (composer4.O_3 || !J5.l_2.a(composer4.G(), hashCode2)) {
                    l.c_2.n(hashCode2, composer4, hashCode2, setKeyHash);
                }
                N.d_2.T(setModifier, composer4, materialized2);
                // first is read as AgentUiState. When managedUserDisplayName is null, a string
                // resource is used instead, so the name text never receives null; the lookup sits
                // inside its own Q(-1427134928) and p(false) pair.
                AgentUiState accountState = (AgentUiState) first;
                String displayName = accountState.managedUserDisplayName;
                composer4.Q(-1427134928);
                if (displayName == null) {
                    displayName = q6.b_2.K(2131755215, composer4);
                }
                composer4.p(false);
                N.Y0_2 styleLocal = K.o4_2.a;
                G0.M_2 nameStyle = ((K.n4) composer4.k(styleLocal)).k;
                K.f4_2.b(displayName, null, 0L, 0L, null, L0.z_2.n, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer4, 196608, 3120, 55262);
                composer4.Q(-1427122077);
                // The email text appears only when managedUserEmail is non-null. Its color is
                // field s of the object read through K.i0_2.a, and its style is field l, where the
                // name uses field k.
                String email = accountState.managedUserEmail;
                if (email != null) {
                    G0.M_2 emailStyle = ((K.n4) composer4.k(styleLocal)).l;
                    K.f4_2.b(email, null, ((K.g0_2) composer4.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, emailStyle, composer4, 0, 3120, 55290);
                }
                composer4.p(false);
                // This p(true) matches the column's U(). The plan chip below goes into the outer
                // row, after the column.
                composer4.p(true);
                composer4.Q(-141815679);
                // The chip appears only when isRemoteManaged returns true and getStatusLabel
                // returns non-null; otherwise the Q(-141815679) block stays empty. description
                // formats statusLabel into a resource string and also keys the semantics lambda
                // with tag 6.
                if (PlanScreens.isRemoteManaged(accountState)) {
                    PlansUiState plansUiState = accountState.plans;
                    String statusLabel = PlanScreens.getStatusLabel(plansUiState, composer4);
                    if (statusLabel != null) {
                        boolean isFreeStatus = PlanScreens.isFreeStatus(plansUiState);
                        String description = q6.b_2.L(2131755265, new Object[]{statusLabel}, composer4);
                        y.d_2 shape = y.e_2.a;
                        long containerColor;
                        // For a free status, the container color is field a of the theme colors;
                        // otherwise it is AppColors.accent from AppTheme.lightPaletteLocal. Each
                        // branch opens its own Q key, and the single p(false) after the if closes
                        // whichever one ran.
                        if (isFreeStatus) {
                            composer4.Q(-1427087605);
                            containerColor = ((K.g0_2) composer4.k(K.i0_2.a)).a;
                        } else {
                            composer4.Q(-1427086644);
                            containerColor = ((AppColors) composer4.k(AppTheme.lightPaletteLocal)).accent;
                        }
                        composer4.p(false);
                        composer4.Q(-1427084308);
                        boolean descriptionChanged = composer4.f(description);
                        Object semantics = composer4.G();
                        if (descriptionChanged || semantics == emptyMarker) {
                            semantics = new SemanticsLambda(description, 6);
                            composer4.a0(semantics);
                        }
                        I5.c_2 semanticsBlock = (I5.c_2) semantics;
                        composer4.p(false);
                        Z.q_2 semanticsModifier = E0.m_2.b(modifier, false, semanticsBlock);
                        // The click callback is rebuilt only when second or third changes per f
                        // and h or nothing is stored yet; MenuActionCallback receives tag 2.
                        composer4.Q(-1427093387);
                        I5.a_2 onPlanClick = (I5.a_2) second;
                        boolean clickInputsChanged = composer4.f(onPlanClick) | composer4.h((AgentUiActions) third);
                        Object onClick = composer4.G();
                        if (clickInputsChanged || onClick == emptyMarker) {
                            onClick = new MenuActionCallback(onPlanClick, (AgentUiActions) third, 2);
                            composer4.a0(onClick);
                        }
                        I5.a_2 clickCallback = (I5.a_2) onClick;
                        composer4.p(false);
                        // The chip content is built from statusLabel and isFreeStatus with tag 0,
                        // and it uses the shape y.e_2.a.
                        K.X3_2.c(clickCallback, semanticsModifier, false, shape, containerColor, 0L, 0.0f, null, null, V.c_2.b(-779596484, new PlanLabelContent(statusLabel, 0, isFreeStatus), composer4), composer4, 0, 996);
                    }
                }
                // Closes the plan group with p(false) and then the outer row with p(true), in that
                // order.
                composer4.p(false);
                composer4.p(true);
                return unit;
            }
            case 3: {
                N.p_2 composer5 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.x()) {
                    composer5.K();
                    return unit;
                }
                N.b0_2 textState = (N.b0_2) third;
                // hasText is true when the string from R5.p_2.E0 for the current text has at least
                // one character. It fills the third argument of K.Z0_2.k, where cases 1 and
                // default pass false.
                boolean hasText = R5.p_2.E0((String) textState.getValue()).toString().length() > 0;
                composer5.Q(-1498233305);
                // The callback is reused unless any of the three inputs changes. ActionRunnable
                // gets second, first and textState in that order here, unlike the argument order
                // in case 5.
                boolean submitInputsChanged = composer5.f((N.b0_2) first) | composer5.f((I5.c_2) second) | composer5.f(textState);
                Object onSubmit = composer5.G();
                if (submitInputsChanged || onSubmit == emptyMarker) {
                    onSubmit = new ActionRunnable((I5.c_2) second, (N.b0_2) first, textState);
                    composer5.a0(onSubmit);
                }
                I5.a_2 submit = (I5.a_2) onSubmit;
                composer5.p(false);
                K.Z0_2.k(submit, null, hasText, null, null, null, null, null, null, ButtonsKt.submitButtonContent, composer5, 805306368, 506);
                return unit;
            }
            case 4: {
                N.p_2 composer6 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.x()) {
                    composer6.K();
                    return unit;
                }
                // The branch is picked in this order: control == ASKED, then control == USER, then
                // a non-null question, then running, and otherwise the final branch. For example,
                // control USER with a pending question renders the USER row, because the origin
                // checks come first.
                Browsing browsing = (Browsing) first;
                Origin origin = browsing.control;
                Origin asked = Origin.ASKED;
                Z.g_2 horizontalAlignment = Z.b_2.t;
                Z.h_2 verticalAlignment = Z.b_2.r;
                AgentUiActions agentUiActions = (AgentUiActions) third;
                // Both callbacks are read from third whatever the branch, but not all branches use
                // them. The question branch opens with onOpenBrowser, and the running branch uses
                // neither.
                I5.a_2 onTakeBrowser = agentUiActions.onTakeBrowser;
                I5.a_2 onDismissBrowser = agentUiActions.onDismissBrowser;
                if (origin == asked) {
                    composer6.Q(-1305931928);
                    Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16, 10);
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.c, horizontalAlignment, composer6, 0);
                    int hashCode = composer6.P;
                    N.m0_2 localMap = composer6.m();
                    Z.q_2 materialized = Z.a_2.d(composer6, columnModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer6.U();
                    if (composer6.O_3) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer6, columnPolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.T(setLocalMap, composer6, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer6.O_3 || !J5.l_2.a(composer6.G(), hashCode)) {
                        l.c_2.n(hashCode, composer6, hashCode, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer6, materialized);
                    composer6.Q(-2026685289);
                    // The title is browsing.task, or, when task is null, the label resolved from
                    // originLabel; that lookup has its own Q and p(false) pair.
                    String title = browsing.task;
                    if (title == null) {
                        title = AppStateUtils.resolveLabel(AppStateUtils.originLabel(browsing), composer6);
                    }
                    composer6.p(false);
                    N.Y0_2 styleLocal = K.o4_2.a;
                    G0.M_2 titleStyle = ((K.n4) composer6.k(styleLocal)).i;
                    L0.z_2 fontWeight = L0.z_2.o;
                    // second serves as the text modifier here and in the running and final
                    // branches. The USER and question branches pass it through scopeHelper.a
                    // first.
                    K.f4_2.b(title, (Z.q_2) second, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer6, 196608, 0, 65500);
                    String hint = q6.b_2.K(2131755126, composer6);
                    G0.M_2 hintStyle = ((K.n4) composer6.k(styleLocal)).l;
                    K.f4_2.b(hint, null, ((K.g0_2) composer6.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer6, 0, 0, 65530);
                    // The inner row is built from a_2.o(modifier, 0, 6, 0, 0, 13) and s.m_2.g(8).
                    // It holds the panel, then onTakeBrowser through Z0_2.b and onDismissBrowser
                    // through Z0_2.k.
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(8), verticalAlignment, composer6, 54);
                    int rowHashCode = composer6.P;
                    N.m0_2 rowLocalMap = composer6.m();
                    Z.q_2 rowMaterialized = Z.a_2.d(composer6, rowModifier);
                    composer6.U();
                    if (composer6.O_3) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer6, rowPolicy);
                    N.d_2.T(setLocalMap, composer6, rowLocalMap);
                    if (composer6.O_3 || !J5.l_2.a(composer6.G(), rowHashCode)) {
                        l.c_2.n(rowHashCode, composer6, rowHashCode, setKeyHash);
                    }
                    N.d_2.T(setModifier, composer6, rowMaterialized);
                    ButtonsKt.BrowsingPanel(browsing, agentUiActions, composer6, 0);
                    K.Z0_2.b(onTakeBrowser, null, false, null, null, null, null, null, null, ChipStyles.askedSecondaryLabel, composer6, 805306368, 510);
                    K.Z0_2.k(onDismissBrowser, null, false, null, null, null, null, null, null, ChipStyles.askedPrimaryLabel, composer6, 805306368, 510);
                    // This call stands where other branches end with p(true) and p(false); three
                    // blocks are open here: the Q group, the column and the inner row.
                    B.b_2.s(composer6, true, true, false);
                } else {
                    Origin user = Origin.USER;
                    Z.q_2 modifier2 = (Z.q_2) second;
                    // USER row with padding arguments 4, 8, 16 and 8. It places the panel, then a
                    // label made by scopeHelper.a, then only the onTakeBrowser button, with no
                    // dismiss action.
                    if (origin == user) {
                        composer6.Q(-1305903771);
                        float padding = 8;
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 4, padding, 16, padding);
                        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, verticalAlignment, composer6, 48);
                        int hashCode = composer6.P;
                        N.m0_2 localMap = composer6.m();
                        Z.q_2 materialized = Z.a_2.d(composer6, rowModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer6.U();
                        if (composer6.O_3) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer6, rowPolicy);
                        N.d_2.T(x0.j_2.e, composer6, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer6.O_3 || !J5.l_2.a(composer6.G(), hashCode)) {
                            l.c_2.n(hashCode, composer6, hashCode, setKeyHash);
                        }
                        N.d_2.T(x0.j_2.d, composer6, materialized);
                        ButtonsKt.BrowsingPanel(browsing, agentUiActions, composer6, 0);
                        String label = AppStateUtils.resolveLabel(AppStateUtils.originLabel(browsing), composer6);
                        G0.M_2 labelStyle = ((K.n4) composer6.k(K.o4_2.a)).k;
                        K.f4_2.b(label, scopeHelper.a(modifier2, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 0, 0, 65532);
                        K.Z0_2.b(onTakeBrowser, null, false, null, null, null, null, null, null, ChipStyles.userSecondaryLabel, composer6, 805306368, 510);
                        // As in each remaining branch, p(true) closes the row or column node first
                        // and p(false) then closes the branch's Q group.
                        composer6.p(true);
                        composer6.p(false);
                    } else if (browsing.question != null) {
                        composer6.Q(-1305882979);
                        float padding = 8;
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16, padding, padding, padding);
                        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(padding), verticalAlignment, composer6, 54);
                        int hashCode = composer6.P;
                        N.m0_2 localMap = composer6.m();
                        Z.q_2 materialized = Z.a_2.d(composer6, rowModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer6.U();
                        if (composer6.O_3) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer6, rowPolicy);
                        N.d_2.T(x0.j_2.e, composer6, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer6.O_3 || !J5.l_2.a(composer6.G(), hashCode)) {
                            l.c_2.n(hashCode, composer6, hashCode, setKeyHash);
                        }
                        N.d_2.T(x0.j_2.d, composer6, materialized);
                        String label = AppStateUtils.resolveLabel(AppStateUtils.originLabel(browsing), composer6);
                        G0.M_2 labelStyle = ((K.n4) composer6.k(K.o4_2.a)).k;
                        K.f4_2.b(label, scopeHelper.a(modifier2, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, labelStyle, composer6, 0, 3120, 55292);
                        K.Z0_2.b(agentUiActions.onOpenBrowser, null, false, null, null, null, null, null, null, ChipStyles.pendingAlternateLabel, composer6, 805306368, 510);
                        K.Z0_2.k(onDismissBrowser, null, false, null, null, null, null, null, null, ChipStyles.pendingPrimaryLabel, composer6, 805306368, 510);
                        composer6.p(true);
                        composer6.p(false);
                    } else if (browsing.running) {
                        composer6.Q(-1305862853);
                        Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16, 10);
                        s.w_2 columnPolicy = s.v_2.a(s.m_2.c, horizontalAlignment, composer6, 0);
                        int hashCode = composer6.P;
                        N.m0_2 localMap = composer6.m();
                        Z.q_2 materialized = Z.a_2.d(composer6, columnModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer6.U();
                        if (composer6.O_3) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer6, columnPolicy);
                        N.d_2.T(x0.j_2.e, composer6, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer6.O_3 || !J5.l_2.a(composer6.G(), hashCode)) {
                            l.c_2.n(hashCode, composer6, hashCode, setKeyHash);
                        }
                        N.d_2.T(x0.j_2.d, composer6, materialized);
                        String label = AppStateUtils.resolveLabel(AppStateUtils.progressLabel(browsing), composer6);
                        N.Y0_2 styleLocal = K.o4_2.a;
                        G0.M_2 labelStyle = ((K.n4) composer6.k(styleLocal)).k;
                        K.f4_2.b(label, (Z.q_2) second, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer6, 0, 3120, 55292);
                        String hint = q6.b_2.K(2131755156, composer6);
                        G0.M_2 hintStyle = ((K.n4) composer6.k(styleLocal)).l;
                        K.f4_2.b(hint, null, ((K.g0_2) composer6.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer6, 0, 0, 65530);
                        composer6.p(true);
                        composer6.p(false);
                    } else {
                        composer6.Q(-1305847333);
                        float padding = 4;
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding, padding, 16, padding);
                        s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, verticalAlignment, composer6, 48);
                        int hashCode = composer6.P;
                        N.m0_2 localMap = composer6.m();
                        Z.q_2 materialized = Z.a_2.d(composer6, rowModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer6.U();
                        if (composer6.O_3) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer6, rowPolicy);
                        N.d_2.T(x0.j_2.e, composer6, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer6.O_3 || !J5.l_2.a(composer6.G(), hashCode)) {
                            l.c_2.n(hashCode, composer6, hashCode, setKeyHash);
                        }
                        N.d_2.T(x0.j_2.d, composer6, materialized);
                        ButtonsKt.BrowsingPanel(browsing, agentUiActions, composer6, 0);
                        String label = AppStateUtils.resolveLabel(AppStateUtils.progressLabel(browsing), composer6);
                        G0.M_2 labelStyle = ((K.n4) composer6.k(K.o4_2.a)).k;
                        long labelColor = ((K.g0_2) composer6.k(K.i0_2.a)).s;
                        K.f4_2.b(label, (Z.q_2) second, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 0, 0, 65528);
                        composer6.p(true);
                        composer6.p(false);
                    }
                }
                // Every branch closes its own blocks before reaching this point, so the single
                // return serves all five.
                return unit;
            }
            case 5: {
                N.p_2 composer7 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.x()) {
                    composer7.K();
                    return unit;
                }
                composer7.Q(-1960267117);
                N.b0_2 selectionState = (N.b0_2) first;
                // The callback is reused unless the selection state, second or third changes per
                // f, and ActionRunnable receives them in that order.
                boolean confirmInputsChanged = composer7.f(selectionState) | composer7.f((I5.e_2) second) | composer7.f((N.b0_2) third);
                Object onConfirm = composer7.G();
                if (confirmInputsChanged || onConfirm == emptyMarker) {
                    onConfirm = new ActionRunnable(selectionState, (I5.e_2) second, (N.b0_2) third);
                    composer7.a0(onConfirm);
                }
                I5.a_2 function02 = (I5.a_2) onConfirm;
                composer7.p(false);
                // The third argument is true only while selectionState holds a non-null value,
                // cast to PendingItem, so an empty selection yields false.
                K.Z0_2.k(function02, null, ((PendingItem) selectionState.getValue()) != null, null, null, null, null, null, null, WeatherComposables.confirmButtonContent, composer7, 805306368, 506);
                return unit;
            }
            default: {
                N.p_2 composer8 = (N.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.x()) {
                    composer8.K();
                    return unit;
                }
                // The outer column uses padding arguments 20 and 8 with Z.b_2.u. Its first child
                // row is spaced with s.m_2.g(16) and uses the plain modifier.
                Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20, 8);
                Z.g_2 horizontalAlignment = Z.b_2.u;
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, horizontalAlignment, composer8, 48);
                int hashCode = composer8.P;
                N.m0_2 localMap = composer8.m();
                Z.q_2 materialized = Z.a_2.d(composer8, columnModifier);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory = x0.j_2.b;
                composer8.U();
                if (composer8.O_3) {
                    composer8.l(nodeFactory);
                } else {
                    composer8.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.T(setMeasurePolicy, composer8, columnPolicy);
                x0.h_2 setLocalMap = x0.j_2.e;
                N.d_2.T(setLocalMap, composer8, localMap);
                x0.h_2 setKeyHash = x0.j_2.g;
                if (composer8.O_3 || !J5.l_2.a(composer8.G(), hashCode)) {
                    l.c_2.n(hashCode, composer8, hashCode, setKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.T(setModifier, composer8, materialized);
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(16), Z.b_2.r, composer8, 54);
                int rowHashCode = composer8.P;
                N.m0_2 rowLocalMap = composer8.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer8, modifier);
                composer8.U();
                if (composer8.O_3) {
                    composer8.l(nodeFactory);
                } else {
                    composer8.d0();
                }
                N.d_2.T(setMeasurePolicy, composer8, rowPolicy);
                N.d_2.T(setLocalMap, composer8, rowLocalMap);
                if (composer8.O_3 || !J5.l_2.a(composer8.G(), rowHashCode)) {
                    l.c_2.n(rowHashCode, composer8, rowHashCode, setKeyHash);
                }
                N.d_2.T(setModifier, composer8, rowMaterialized);
                // The row holds a heading from a string resource, colored with field s and styled
                // with field m, followed by a button.
                String heading = q6.b_2.K(2131756191, composer8);
                G0.M_2 headingStyle = ((K.n4) composer8.k(K.o4_2.a)).m;
                K.f4_2.b(heading, null, ((K.g0_2) composer8.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer8, 0, 0, 65530);
                String buttonLabel = q6.b_2.K(2131756190, composer8);
                composer8.Q(-1396134108);
                // h checks first and f checks second and third. Any change, or an empty slot,
                // builds a new ActionRunnable with tag 8.
                boolean clickInputsChanged = composer8.h((y0.b0_2) first) | composer8.f((String) second) | composer8.f((N.b0_2) third);
                Object onClick = composer8.G();
                if (clickInputsChanged || onClick == emptyMarker) {
                    onClick = new ActionRunnable((y0.b0_2) first, (String) second, (N.b0_2) third, 8);
                    composer8.a0(onClick);
                }
                I5.a_2 clickCallback = (I5.a_2) onClick;
                composer8.p(false);
                composer8.Q(-1396126504);
                boolean labelChanged = composer8.f(buttonLabel);
                Object semantics = composer8.G();
                if (labelChanged || semantics == emptyMarker) {
                    // The semantics lambda is keyed on the button label resource with tag 26, so
                    // it is reused while the label is unchanged.
                    semantics = new SemanticsLambda(buttonLabel, 26);
                    composer8.a0(semantics);
                }
                I5.c_2 semanticsBlock = (I5.c_2) semantics;
                composer8.p(false);
                // The button content reads third through LabelContent with tag 2, so the same
                // state holder drives both the callback and the label.
                K.Z0_2.k(clickCallback, E0.m_2.b(modifier, false, semanticsBlock), false, null, null, null, null, null, null, V.c_2.b(-1865840034, new LabelContent((N.b0_2) third, 2), composer8), composer8, 805306368, 508);
                // This p(true) closes the row. D.p0_2.c then adds content built from second with
                // tag 10 as the column's last child, and the final p(true) closes the column.
                composer8.p(true);
                D.p0_2.c(null, V.c_2.b(-2086841636, new LabelContent2((String) second, 10), composer8), composer8, 48);
                composer8.p(true);
                return unit;
            }
        }
    }
}
