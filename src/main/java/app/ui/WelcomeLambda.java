/*
 * Lays out one of many composable bodies, chosen by an integer variant fixed at construction.
 * Variants 0 to 20, except 18, take a DetailCard scope and call one PermissionScreens section with
 * the shared AgentUiState and AgentUiActions. Variant 18 calls the theme selector, and 21 and 22
 * fill list items with a message card or the permissions content. Variants 23, 24 and 25 and the
 * default branch build the intro screens, with 24 and the default creating new instances of 23 and
 * 25 that carry the same state and handlers. Each invoke call first works out the change bits from
 * changedArg, then either calls composer.K() or emits its content, and every branch returns
 * Unit.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Composable lambda bodies for the welcome, permission and settings screens; {@link #variant}
 * selects which body runs.
 */
public final class WelcomeLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch that invoke runs. Values 0 to 25 each have their own case; any other value,
     * such as 26 or -1, runs the default branch. The value is set once in the constructor, so an
     * instance always renders the same body.
     */
    public final int variant;
    /**
     * Callback bundle read on every invocation. Branches either pass it whole to PermissionScreens
     * or take single callbacks from it, such as onRetry, onPrepareRuntime or onSignInWithGoogle.
     */
    public final AgentUiActions handlers;
    /**
     * State read on every invocation and never written here. Each flag that is shown or tested
     * comes from this object as it stands at the time of the call.
     */
    public final AgentUiState state;

    /**
     * Sets the same three fields as the state-first constructor; only the parameter order differs.
     * Variant 24 creates its nested variant-23 instance through this order.
     */
    public WelcomeLambda(AgentUiActions handlers, AgentUiState state, int variant) {
        this.variant = variant;
        this.handlers = handlers;
        this.state = state;
    }

    /**
     * State-first overload, used by the default branch to create its variant-25 instance. With the
     * same arguments it yields the same field values as the handlers-first constructor.
     */
    public WelcomeLambda(AgentUiState state, AgentUiActions handlers, int variant) {
        this.variant = variant;
        this.state = state;
        this.handlers = handlers;
    }

    /**
     * Takes a receiver scope, the composer and a boxed int of change bits. A scope whose type does
     * not match the variant (s.x_2, t.c_2, s.t_2 or s.u_2) fails its cast with ClassCastException,
     * as does a changedArg that is not a Number. A null scope fails the Kotlin receiver check that
     * follows each cast.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each case block declares its own locals, so names such as scope, composer and changed
        // repeat without clashing.
        switch (this.variant) {
            // Variants 0 to 17, 19 and 20 share one shape: cast the DetailCard scope, settle bits
            // 2 and 4, test the masked bits, then call a single PermissionScreens section with
            // state, handlers, composer and forwarded bits.
            case 0:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    // Record whether the scope changed, then skip when nothing relevant changed.
                    if ((changed & 6) == 0) {
                        // Bits 2 and 4 are filled in only when the caller left both clear:
                        // f(scope) true adds 4, false adds 2. For example, changed 16 with f false
                        // becomes 18.
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // 0x13 keeps bits 16, 2 and 1, and the test needs exactly 16 and 2 with bit 1
                    // clear. Continuing the example, 18 & 0x13 is 18, so composer.x() decides the
                    // branch; 20 & 0x13 is 16, so the section is always called.
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Only bits 2, 4 and 8 survive the 0xe mask. Changed 18 reaches
                        // subscriptionSection as 2, and bit 16 is never forwarded.
                        PermissionScreens.subscriptionSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    // Worked case: changed 0 with f(scope) true becomes 4. 4 & 0x13 is 0, so
                    // accountSection is called and receives 4 & 0xe, which is 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        PermissionScreens.accountSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    // When the caller already set both bits, as in changed 6, f(scope) is not
                    // consulted. 6 & 0x13 is 2, not 18, so modelSection is called with 6.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        PermissionScreens.modelSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    // Changed 17 with f false becomes 19. 19 & 0x13 is 19, and bit 1 being set
                    // rules out the 18 match, so featureToggleSection is called with 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        PermissionScreens.featureToggleSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    // Changed 20 already has bit 4, so it is kept. 20 & 0x13 is 16, so rateSection
                    // is called and receives 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        PermissionScreens.rateSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    // Changed 8 with f false becomes 10. 10 & 0x13 is 2, so serviceSection is
                    // called with 10 & 0xe, which is 10; bit 8 passes through unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        PermissionScreens.serviceSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // Changed 18 skips the f call because bit 2 is already set, and 18 & 0x13
                    // matches 18. Only here does composer.x() choose between K() and
                    // bluetoothSection.
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        PermissionScreens.bluetoothSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // usageSection receives the scope itself, so the call only makes sense
                        // inside the DetailCard whose scope was cast above.
                        PermissionScreens.usageSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // presetPicker takes the whole state and handlers rather than single
                        // fields, so a picker change reaches the app only through the
                        // AgentUiActions callbacks it chooses.
                        PermissionScreens.presetPicker(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Same scope-bit rules as variant 0. Only the callee differs: routineList.
                        PermissionScreens.routineList(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // phaseStatus receives the same forwarded bits as every other DetailCard
                        // section: at most 2, 4 and 8.
                        PermissionScreens.phaseStatus(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Changed 0 with f true gives 4. screenControlSection is called with 4,
                        // because 4 & 0x13 is 0.
                        PermissionScreens.screenControlSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // floatingControlSection follows the same skip test; a caller value of 16
                        // with f false is the case that reaches composer.x().
                        PermissionScreens.floatingControlSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // notificationAccessSection is called whenever the masked bits differ from
                        // 18 or composer.x() returns false.
                        PermissionScreens.notificationAccessSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Same DetailCard handling; the callee is microphoneSection.
                        PermissionScreens.microphoneSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // backgroundStartSection gets the scope plus state and handlers; nothing
                        // in this branch reads individual state fields.
                        PermissionScreens.backgroundStartSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Same DetailCard handling; the callee is drivingSection.
                        PermissionScreens.drivingSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // dangerZone is reached through the same bit checks. Its callbacks come
                        // from handlers as supplied at construction.
                        PermissionScreens.dangerZone(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SettingsGroup");
                    // The SettingsGroup body never calls composer.f on its scope. It tests bits 16
                    // and 1 (mask 0x11) against 16: changed 16 defers to composer.x(), while 0 or
                    // 17 always reaches themeSelector.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        // Only appTheme and onAppThemeChanged are passed, with a literal 0 for the
                        // trailing bits. The cast scope is checked but not forwarded.
                        PermissionScreens.themeSelector(this.state.appTheme, this.handlers.onAppThemeChanged, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Back to the DetailCard shape of variant 0; quickToggleSection gets the
                        // masked bits.
                        PermissionScreens.quickToggleSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // Last DetailCard section; same bit handling as the others, with
                        // notificationsSection as the callee.
                        PermissionScreens.notificationsSection(scope, this.state, this.handlers, composer, changed & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    t.c_2 itemScope = (t.c_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // List-item bodies cast to t.c_2 and, like variant 18, skip the f(scope) step
                    // and test only bits 16 and 1.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        String message = this.state.errorMessage;
                        AgentUiActions actions = this.handlers;
                        // errorMessage is forwarded as read, paired with onRetry and
                        // onDismissError taken from the same handlers object.
                        AppStateUtils.MessageCard(message, actions.onRetry, actions.onDismissError, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    t.c_2 itemScope = (t.c_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        // The whole state and handlers go to PermissionsContent with 0 as its
                        // final argument. The item scope is only checked, not forwarded.
                        PermissionsScreenKt.PermissionsContent(this.state, this.handlers, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    s.x_2 scope = (s.x_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$WelcomeColumn");
                    // The scope-bit step of variant 0 is folded into one expression here. With
                    // changed 0 and f(scope) false, the tested value is 2, and 2 & 0x13 is 2, so
                    // the column is always built.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        Z.n_2 modifier = Z.n_2.a;
                        // LtrWrapper is emitted before the column below. Its modifier starts from
                        // scope.a with Z.b_2.t and is then passed to a_2.o with 8 among its
                        // values.
                        IntroScreenKt.LtrWrapper(androidx.compose.foundation.layout.a_2.o(scope.a(modifier, Z.b_2.t), 0.0F, 8, 0.0F, 0.0F, 13), composer,
                                0, 0);
                        Z.g_2 centerAlignment = Z.b_2.u;
                        s.w_2 columnPolicy = s.v_2.a(s.m_2.c, centerAlignment, composer, 48);
                        // From here the column follows a fixed order: read composer.P and
                        // composer.m(), build the modifier, call U(), pick l(nodeFactory) when O_3
                        // is true or d0() otherwise, then apply policy, locals, key hash and
                        // modifier through N.d_2.T.
                        int compositeKeyHash = composer.P;
                        N.m0_2 localMap = composer.m();
                        Z.q_2 columnModifier = Z.a_2.d(composer, modifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(x0.j_2.f, composer, columnPolicy);
                        N.d_2.T(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        // The key-hash setter runs only when O_3 is true or when G() returns
                        // something not equal to compositeKeyHash. A stored 5 against a current 7,
                        // for example, leads to l.c_2.n.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            l.c_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        N.d_2.T(x0.j_2.d, composer, columnModifier);
                        String title = q6.b_2.K(2131756186, composer);
                        // Q with a fixed key and p(false) always appear as a pair around this
                        // lookup. A new MultiLambda(22) is created and handed to a0 only when G()
                        // returns N.l_2.a; otherwise the value G() returned is cast and used.
                        composer.Q(-2063183971);
                        Object semanticsBlock = composer.G();
                        if (semanticsBlock == N.l_2.a) {
                            semanticsBlock = new MultiLambda(22);
                            composer.a0(semanticsBlock);
                        }
                        Function1 semanticsProperties = (Function1) semanticsBlock;
                        composer.p(false);
                        // The title modifier joins the plain modifier with the Function1 from the
                        // lookup, through E0.m_2.b.
                        Z.q_2 titleModifier = E0.m_2.b(modifier, false, semanticsProperties);
                        N.Y0_2 typographyLocal = K.o4_2.a;
                        // Title and body read different fields (e and j) of the same typography
                        // local. The body also takes colour s from the K.i0_2.a local.
                        G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).e;
                        K.f4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65020);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                        AgentUiState currentState = this.state;
                        // managedUserSignedIn picks which of two string resources forms the body.
                        // The choice is made again on each invocation from the current state.
                        String body = q6.b_2.K(currentState.managedUserSignedIn ? 2131756181 : 2131756180, composer);
                        G0.M_2 bodyStyle = ((K.n4) composer.k(typographyLocal)).j;
                        K.f4_2.b(body, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3),
                                0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28));
                        l0.f_2 firstIcon = a2.q_2.q();
                        long firstColor = IntroScreenKt.Muted;
                        String firstTitle = q6.b_2.K(2131756183, composer);
                        String firstBody = q6.b_2.K(2131756182, composer);
                        // isPreparingRuntime drives three controls at once: when it is true, both
                        // option cards and the continue button get false as their enabled value.
                        boolean optionsLocked = currentState.isPreparingRuntime;
                        AgentUiActions actions = this.handlers;
                        IntroScreenKt.OptionCard(firstIcon, firstColor, firstTitle, firstBody, !optionsLocked, actions.onUseLocalCodex, composer, 48);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12));
                        // The second card also needs managedServerAvailable. With available true
                        // and preparing false it is enabled; if either flag is the other way it is
                        // not. The first card depends on preparing alone.
                        IntroScreenKt.OptionCard(p0.c_2.p(), IntroScreenKt.secondChoiceColor, q6.b_2.K(2131756185, composer), q6.b_2.K(2131756184, composer),
                                currentState.managedServerAvailable && !optionsLocked, actions.onUseManagedCodex, composer, 48);
                        // This p(true) matches the single U() above. Keep the U() and p(true)
                        // counts equal when adding nested layouts to this branch.
                        composer.p(true);
                        boolean continueEnabled = !currentState.isPreparingRuntime;
                        V.b_2 continueContent = WelcomeButtonContents.continueButtonContent;
                        // The continue button calls onPrepareRuntime and is emitted after the
                        // p(true) above.
                        K.Z0_2.k(actions.onPrepareRuntime, null, continueEnabled, null, null, null, null, null, null, continueContent, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    s.t_2 backdropScope = (s.t_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(backdropScope, "$this$WelcomeBackdrop");
                    // No f(scope) step here. Bits 16 and 1 are tested against 16, as in variant
                    // 18.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        // A new variant-23 instance is created on every invocation and passed
                        // through V.c_2.b with a fixed key before FullScreenBox receives it.
                        IntroScreenKt.FullScreenBox(V.c_2.b(1213140360, new WelcomeLambda(this.handlers, this.state, 23), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    s.u_2 constraintsScope = (s.u_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    // Same folded scope-bit test as variant 23, with the BoxWithConstraints scope
                    // passed to f.
                    if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        Z.n_2 modifier = Z.n_2.a;
                        Z.q_2 scrollable = Z1.A_2.c0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), Z1.A_2.V(composer));
                        long constraints = constraintsScope.b;
                        float maxWidth;
                        // constraintsScope.b is a long. When S0.a_2.c returns true, the pixel
                        // value from S0.a_2.g is converted through constraintsScope.a.v0;
                        // otherwise maxWidth is Float.POSITIVE_INFINITY.
                        if (S0.a_2.c(constraints)) {
                            int maxWidthPx = S0.a_2.g(constraints);
                            maxWidth = constraintsScope.a.v0(maxWidthPx);
                        } else {
                            maxWidth = Float.POSITIVE_INFINITY;
                        }
                        // The full-width scrollable modifier is limited by maxWidth first and
                        // padded with 24 for both arguments of a_2.l second, so the padding sits
                        // inside the width limit.
                        Z.q_2 widthLimited = androidx.compose.foundation.layout.c_2.g(scrollable, maxWidth, 0.0F, 2);
                        float largeSpacing = 24;
                        Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(widthLimited, largeSpacing, largeSpacing);
                        Z.g_2 centerAlignment = Z.b_2.u;
                        // The outer column uses arrangement s.m_2.f, while the header and actions
                        // columns share s.m_2.c.
                        s.w_2 outerPolicy = s.v_2.a(s.m_2.f, centerAlignment, composer, 54);
                        int outerKeyHash = composer.P;
                        N.m0_2 outerLocals = composer.m();
                        Z.q_2 outerModifier = Z.a_2.d(composer, padded);
                        x0.k_2.m_3.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        // The four setters are kept in locals because the header and actions
                        // columns reuse them in the same order as the outer column.
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d_2.T(setMeasurePolicy, composer, outerPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        N.d_2.T(setLocals, composer, outerLocals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), outerKeyHash)) {
                            l.c_2.n(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d_2.T(setModifier, composer, outerModifier);
                        float smallSpacing = 8;
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing));
                        s.f_2 topArrangement = s.m_2.c;
                        // The header column is nested in the outer one and holds the orb, title,
                        // body text and IntroPanel.
                        s.w_2 headerPolicy = s.v_2.a(topArrangement, centerAlignment, composer, 48);
                        int headerKeyHash = composer.P;
                        N.m0_2 headerLocals = composer.m();
                        Z.q_2 headerModifier = Z.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setMeasurePolicy, composer, headerPolicy);
                        N.d_2.T(setLocals, composer, headerLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), headerKeyHash)) {
                            l.c_2.n(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        N.d_2.T(setModifier, composer, headerModifier);
                        N.Y0_2 colorSchemeLocal = K.i0_2.a;
                        // The orb takes colour a from the colour-scheme local, OrbMode.IDLE and
                        // 200.
                        IntroScreenKt.IntroOrb(((K.g0_2) composer.k(colorSchemeLocal)).a, OrbMode.IDLE, 200, null, composer, 432);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing));
                        String title = q6.b_2.K(2131756293, composer);
                        // Same cached-semantics pattern as variant 23, but with MultiLambda(24)
                        // and a different Q key.
                        composer.Q(-1888344219);
                        Object semanticsBlock = composer.G();
                        if (semanticsBlock == N.l_2.a) {
                            semanticsBlock = new MultiLambda(24);
                            composer.a0(semanticsBlock);
                        }
                        Function1 semanticsProperties = (Function1) semanticsBlock;
                        composer.p(false);
                        Z.q_2 titleModifier = E0.m_2.b(modifier, false, semanticsProperties);
                        N.Y0_2 typographyLocal = K.o4_2.a;
                        G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).e;
                        K.f4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65020);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                        String body = q6.b_2.K(2131756290, composer);
                        G0.M_2 bodyStyle = ((K.n4) composer.k(typographyLocal)).j;
                        K.f4_2.b(body, null, ((K.g0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28));
                        IntroScreenKt.IntroPanel(0, composer);
                        // This p(true) matches the header column's U(). The two at the end match
                        // the actions and outer columns, so three U() calls meet three p(true)
                        // calls.
                        composer.p(true);
                        Z.q_2 actionsFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        s.w_2 actionsPolicy = s.v_2.a(topArrangement, centerAlignment, composer, 48);
                        int actionsKeyHash = composer.P;
                        N.m0_2 actionsLocals = composer.m();
                        // The actions column spans the full width through the 1.0 fraction, and
                        // its modifier goes through the same set-up sequence as the outer column.
                        Z.q_2 actionsModifier = Z.a_2.d(composer, actionsFill);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setMeasurePolicy, composer, actionsPolicy);
                        N.d_2.T(setLocals, composer, actionsLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), actionsKeyHash)) {
                            l.c_2.n(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                        }
                        N.d_2.T(setModifier, composer, actionsModifier);
                        AgentUiState currentState = this.state;
                        String message = currentState.errorMessage;
                        composer.Q(-1888319142);
                        AgentUiActions actions = this.handlers;
                        // The HintCard and its 16 spacer appear only when errorMessage is
                        // non-null. The Q and p(false) calls around it run either way, so their
                        // count does not depend on the message.
                        if (message != null) {
                            IntroScreenKt.HintCard(message, actions.onDismissError, composer, 0);
                            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16));
                        }
                        composer.p(false);
                        boolean ready = currentState.firebaseAuthConfigured;
                        boolean busy = currentState.isManagedAuthInProgress;
                        // ToggleButton gets busy first and the enabled flag second. Configured
                        // true and in-progress false gives enabled true; while sign-in is in
                        // progress, enabled is false whatever ready holds.
                        IntroScreenKt.ToggleButton(busy, ready && !busy, actions.onSignInWithGoogle, composer, 0);
                        composer.Q(-1888304039);
                        // The browser button appears only when offerBrowserSignIn is true. Its
                        // enabled flag follows firebaseAuthConfigured alone, not
                        // isManagedAuthInProgress.
                        if (currentState.offerBrowserSignIn) {
                            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing));
                            V.b_2 secondaryContent = WelcomeButtonContents.secondaryActionContent;
                            K.Z0_2.k(actions.onSignInInBrowser, null, currentState.firebaseAuthConfigured, null, null, null, null, null, null, secondaryContent, composer, 805306368, 506);
                        }
                        composer.p(false);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16));
                        // Text and colour both follow ready: true picks the first resource and
                        // colour s, false picks the second resource and colour w.
                        String status = q6.b_2.K(ready ? 2131756289 : 2131756294, composer);
                        G0.M_2 statusStyle = ((K.n4) composer.k(typographyLocal)).k;
                        long statusColor;
                        // Each colour lookup sits in its own Q and p(false) pair, with a distinct
                        // key per branch.
                        if (ready) {
                            composer.Q(1592938344);
                            statusColor = ((K.g0_2) composer.k(colorSchemeLocal)).s;
                            composer.p(false);
                        } else {
                            composer.Q(1593041171);
                            statusColor = ((K.g0_2) composer.k(colorSchemeLocal)).w;
                            composer.p(false);
                        }
                        K.f4_2.b(status, null, statusColor, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                                statusStyle, composer, 0, 0, 65018);
                        // These two p(true) calls end the actions and outer columns in that order,
                        // the reverse of how they were started.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s.t_2 backdropScope = (s.t_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(backdropScope, "$this$WelcomeBackdrop");
                    // Reached for any variant outside 0 to 25. The bit test matches variant 24,
                    // and the content modifier comes from c_2.c with 1.0.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        Z.q_2 fillSize = androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F);
                        AgentUiActions actions = this.handlers;
                        // The variant-25 instance is passed through V.c_2.b with its own key. Case
                        // 25 casts its scope to s.u_2, so s.e_2.a must supply a scope of that
                        // type.
                        s.e_2.a(fillSize, null, false, V.c_2.b(-1477716652, new WelcomeLambda(this.state, actions, 25), composer), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
