/*
 * Supplies twenty-five three-argument render bodies in one class, and the index given at
 * construction chooses which one runs. e casts its first argument to the scope type the chosen
 * branch expects, its second to N.p_2 and its third to a Number holding change bits. Indexes 0 to
 * 19 mostly forward the scope, the shared AgentUiState and AgentUiActions, and masked bits to one
 * PermissionScreens helper. Indexes 20 and 21 feed list items, and 22 and 24 lay out two welcome
 * screens inline. The class nests itself: index 23 wraps a new index-22 instance, and any unlisted
 * index wraps an index-24 one.
 */
package app.ui;

/** Composable lambda bodies for the welcome and settings screens, selected by {@link #index}. */
public final class WelcomeScreenContent implements J5.f_2 {
    /**
     * Chooses the branch of e. Values 0 to 24 each have their own case, and every other value,
     * negative ones included, falls to the default branch, which nests a copy with index 24.
     */
    public final int index;
    /**
     * Callbacks handed on to the rendered helpers. Most branches pass the whole object to
     * PermissionScreens, while cases 17, 20, 22 and 24 pick single handlers such as
     * onAppThemeChanged, onRetry, onSignOut or onSignInWithGoogle.
     */
    public final AgentUiActions actions;
    /**
     * Read field by field inside e each time it runs, for example isSetupInProgress, errorMessage
     * and appTheme. This class only reads it and never assigns its fields.
     */
    public final AgentUiState state;

    /**
     * Takes actions before state, and case 23 uses this order to nest the index-22 body. Both
     * constructors set the same three fields, so only the argument order decides which one is
     * called.
     */
    public WelcomeScreenContent(AgentUiActions actions, AgentUiState state, int index) {
        this.index = index;
        this.actions = actions;
        this.state = state;
    }

    /**
     * Gives the same result as the other constructor but takes state first; the default branch
     * uses this order for its index-24 child. No argument is checked here, so a null state or
     * actions is only noticed when a branch reads a field from it, as cases 17, 20, 22 and 24 do,
     * which throws NullPointerException.
     */
    public WelcomeScreenContent(AgentUiState state, AgentUiActions actions, int index) {
        this.index = index;
        this.state = state;
        this.actions = actions;
    }

    /**
     * Runs one body per call. obj must match the index's scope type: s.x_2 for 0 to 19 and 22,
     * t.c_2 for 20 and 21, s.t_2 for 23 and the default, and s.u_2 for 24. obj2 must be an N.p_2
     * and obj3 a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                s.x_2 columnScope = (s.x_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                // Change bits arrive as a boxed number, and only their low bits are tested below.
                int dirty2 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope, "$this$DetailCard");
                // When neither bit of mask 6 is set, the scope's own bits are filled in from
                // composer.f: 4 if it returns true, 2 if false. Example: obj3 = 0 with f returning
                // false gives dirty2 = 2.
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer.f(columnScope) ? 4 : 2;
                }
                // The body is left out only when the bits under mask 19 equal 18 and composer.x()
                // is true; any other combination renders. Tracing dirty2 = 2: 2 & 19 = 2, not 18,
                // so ownerSection runs without consulting x(). With obj3 = 18: 18 & 6 = 2, so f is
                // skipped, 18 & 19 = 18, and the outcome rests on x().
                if ((dirty2 & 19) != 18 || !composer.x()) {
                    // Masking with 14 keeps only the scope's bits for the callee and drops higher
                    // bits. Example: 18 & 14 = 2.
                    PermissionScreens.ownerSection(columnScope, this.state, this.actions, composer, dirty2 & 14);
                } else {
                    // Taken instead of rendering, and K() is the only composer call on this path.
                    composer.K();
                }
                // Every branch ends this way, so callers get the same u5.z_2.a whether the body
                // rendered or was left out.
                return u5.z_2.a;
            // Cases 1 to 16, 18 and 19 repeat the case 0 bit handling exactly. They differ only in
            // which PermissionScreens method receives the scope, state, actions and masked bits,
            // so a change to the bit rules has to be made in every one of them.
            case 1:
                s.x_2 columnScope2 = (s.x_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int dirty3 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope2, "$this$DetailCard");
                if ((dirty3 & 6) == 0) {
                    dirty3 |= composer2.f(columnScope2) ? 4 : 2;
                }
                if ((dirty3 & 19) != 18 || !composer2.x()) {
                    PermissionScreens.routineSettings(columnScope2, this.state, this.actions, composer2, dirty3 & 14);
                } else {
                    composer2.K();
                }
                return u5.z_2.a;
            case 2:
                s.x_2 columnScope3 = (s.x_2) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int dirty4 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope3, "$this$DetailCard");
                if ((dirty4 & 6) == 0) {
                    dirty4 |= composer3.f(columnScope3) ? 4 : 2;
                }
                if ((dirty4 & 19) != 18 || !composer3.x()) {
                    PermissionScreens.tipSection(columnScope3, this.state, this.actions, composer3, dirty4 & 14);
                } else {
                    composer3.K();
                }
                return u5.z_2.a;
            case 3:
                s.x_2 columnScope4 = (s.x_2) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int dirty5 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope4, "$this$DetailCard");
                if ((dirty5 & 6) == 0) {
                    dirty5 |= composer4.f(columnScope4) ? 4 : 2;
                }
                if ((dirty5 & 19) != 18 || !composer4.x()) {
                    PermissionScreens.drivingModeSection(columnScope4, this.state, this.actions, composer4, dirty5 & 14);
                } else {
                    composer4.K();
                }
                return u5.z_2.a;
            case 4:
                s.x_2 columnScope5 = (s.x_2) obj;
                N.p_2 composer5 = (N.p_2) obj2;
                int dirty6 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope5, "$this$DetailCard");
                if ((dirty6 & 6) == 0) {
                    dirty6 |= composer5.f(columnScope5) ? 4 : 2;
                }
                if ((dirty6 & 19) != 18 || !composer5.x()) {
                    PermissionScreens.screenTimeSlider(columnScope5, this.state, this.actions, composer5, dirty6 & 14);
                } else {
                    composer5.K();
                }
                return u5.z_2.a;
            case 5:
                s.x_2 columnScope6 = (s.x_2) obj;
                N.p_2 composer6 = (N.p_2) obj2;
                int dirty7 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope6, "$this$DetailCard");
                if ((dirty7 & 6) == 0) {
                    dirty7 |= composer6.f(columnScope6) ? 4 : 2;
                }
                if ((dirty7 & 19) != 18 || !composer6.x()) {
                    PermissionScreens.shortcutSection(columnScope6, this.state, this.actions, composer6, dirty7 & 14);
                } else {
                    composer6.K();
                }
                return u5.z_2.a;
            case 6:
                s.x_2 columnScope7 = (s.x_2) obj;
                N.p_2 composer7 = (N.p_2) obj2;
                int dirty8 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope7, "$this$DetailCard");
                if ((dirty8 & 6) == 0) {
                    dirty8 |= composer7.f(columnScope7) ? 4 : 2;
                }
                if ((dirty8 & 19) != 18 || !composer7.x()) {
                    PermissionScreens.usageStats(columnScope7, this.state, this.actions, composer7, dirty8 & 14);
                } else {
                    composer7.K();
                }
                return u5.z_2.a;
            case 7:
                s.x_2 columnScope8 = (s.x_2) obj;
                N.p_2 composer8 = (N.p_2) obj2;
                int dirty9 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope8, "$this$DetailCard");
                if ((dirty9 & 6) == 0) {
                    dirty9 |= composer8.f(columnScope8) ? 4 : 2;
                }
                if ((dirty9 & 19) != 18 || !composer8.x()) {
                    PermissionScreens.nameList(columnScope8, this.state, this.actions, composer8, dirty9 & 14);
                } else {
                    composer8.K();
                }
                return u5.z_2.a;
            case 8:
                s.x_2 columnScope9 = (s.x_2) obj;
                N.p_2 composer9 = (N.p_2) obj2;
                int dirty10 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope9, "$this$DetailCard");
                if ((dirty10 & 6) == 0) {
                    dirty10 |= composer9.f(columnScope9) ? 4 : 2;
                }
                if ((dirty10 & 19) != 18 || !composer9.x()) {
                    PermissionScreens.accountList(columnScope9, this.state, this.actions, composer9, dirty10 & 14);
                } else {
                    composer9.K();
                }
                return u5.z_2.a;
            case 9:
                s.x_2 columnScope10 = (s.x_2) obj;
                N.p_2 composer10 = (N.p_2) obj2;
                int dirty11 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope10, "$this$DetailCard");
                if ((dirty11 & 6) == 0) {
                    dirty11 |= composer10.f(columnScope10) ? 4 : 2;
                }
                if ((dirty11 & 19) != 18 || !composer10.x()) {
                    PermissionScreens.routineList(columnScope10, this.state, this.actions, composer10, dirty11 & 14);
                } else {
                    composer10.K();
                }
                return u5.z_2.a;
            case 10:
                s.x_2 columnScope11 = (s.x_2) obj;
                N.p_2 composer11 = (N.p_2) obj2;
                int dirty12 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope11, "$this$DetailCard");
                if ((dirty12 & 6) == 0) {
                    dirty12 |= composer11.f(columnScope11) ? 4 : 2;
                }
                if ((dirty12 & 19) != 18 || !composer11.x()) {
                    PermissionScreens.phaseStatus(columnScope11, this.state, this.actions, composer11, dirty12 & 14);
                } else {
                    composer11.K();
                }
                return u5.z_2.a;
            case 11:
                s.x_2 columnScope12 = (s.x_2) obj;
                N.p_2 composer12 = (N.p_2) obj2;
                int dirty13 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope12, "$this$DetailCard");
                if ((dirty13 & 6) == 0) {
                    dirty13 |= composer12.f(columnScope12) ? 4 : 2;
                }
                if ((dirty13 & 19) != 18 || !composer12.x()) {
                    PermissionScreens.screenControlSection(columnScope12, this.state, this.actions, composer12, dirty13 & 14);
                } else {
                    composer12.K();
                }
                return u5.z_2.a;
            case 12:
                s.x_2 columnScope13 = (s.x_2) obj;
                N.p_2 composer13 = (N.p_2) obj2;
                int dirty14 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope13, "$this$DetailCard");
                if ((dirty14 & 6) == 0) {
                    dirty14 |= composer13.f(columnScope13) ? 4 : 2;
                }
                if ((dirty14 & 19) != 18 || !composer13.x()) {
                    PermissionScreens.floatingControlSection(columnScope13, this.state, this.actions, composer13, dirty14 & 14);
                } else {
                    composer13.K();
                }
                return u5.z_2.a;
            case 13:
                s.x_2 columnScope14 = (s.x_2) obj;
                N.p_2 composer14 = (N.p_2) obj2;
                int dirty15 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope14, "$this$DetailCard");
                if ((dirty15 & 6) == 0) {
                    dirty15 |= composer14.f(columnScope14) ? 4 : 2;
                }
                if ((dirty15 & 19) != 18 || !composer14.x()) {
                    PermissionScreens.notificationsSection(columnScope14, this.state, this.actions, composer14, dirty15 & 14);
                } else {
                    composer14.K();
                }
                return u5.z_2.a;
            case 14:
                s.x_2 columnScope15 = (s.x_2) obj;
                N.p_2 composer15 = (N.p_2) obj2;
                int dirty16 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope15, "$this$DetailCard");
                if ((dirty16 & 6) == 0) {
                    dirty16 |= composer15.f(columnScope15) ? 4 : 2;
                }
                if ((dirty16 & 19) != 18 || !composer15.x()) {
                    PermissionScreens.notificationAccessSection(columnScope15, this.state, this.actions, composer15, dirty16 & 14);
                } else {
                    composer15.K();
                }
                return u5.z_2.a;
            case 15:
                s.x_2 columnScope16 = (s.x_2) obj;
                N.p_2 composer16 = (N.p_2) obj2;
                int dirty17 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope16, "$this$DetailCard");
                if ((dirty17 & 6) == 0) {
                    dirty17 |= composer16.f(columnScope16) ? 4 : 2;
                }
                if ((dirty17 & 19) != 18 || !composer16.x()) {
                    PermissionScreens.microphoneSection(columnScope16, this.state, this.actions, composer16, dirty17 & 14);
                } else {
                    composer16.K();
                }
                return u5.z_2.a;
            case 16:
                s.x_2 columnScope17 = (s.x_2) obj;
                N.p_2 composer17 = (N.p_2) obj2;
                int dirty18 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope17, "$this$DetailCard");
                if ((dirty18 & 6) == 0) {
                    dirty18 |= composer17.f(columnScope17) ? 4 : 2;
                }
                if ((dirty18 & 19) != 18 || !composer17.x()) {
                    PermissionScreens.backgroundStartSection(columnScope17, this.state, this.actions, composer17, dirty18 & 14);
                } else {
                    composer17.K();
                }
                return u5.z_2.a;
            // Unlike the DetailCard cases, the scope's bits are never computed here: mask 17 is
            // tested against 16, and themeSelector gets only appTheme, onAppThemeChanged and 0, so
            // the scope itself is unused. Example: dirty19 = 16 gives 16 & 17 = 16, so the outcome
            // rests on x(); dirty19 = 0 gives 0 and always renders.
            case 17:
                s.x_2 columnScope18 = (s.x_2) obj;
                N.p_2 composer18 = (N.p_2) obj2;
                int dirty19 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope18, "$this$SettingsGroup");
                if ((dirty19 & 17) != 16 || !composer18.x()) {
                    PermissionScreens.themeSelector(this.state.appTheme, this.actions.onAppThemeChanged, composer18, 0);
                } else {
                    composer18.K();
                }
                return u5.z_2.a;
            case 18:
                s.x_2 columnScope19 = (s.x_2) obj;
                N.p_2 composer19 = (N.p_2) obj2;
                int dirty20 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope19, "$this$DetailCard");
                if ((dirty20 & 6) == 0) {
                    dirty20 |= composer19.f(columnScope19) ? 4 : 2;
                }
                if ((dirty20 & 19) != 18 || !composer19.x()) {
                    PermissionScreens.optionToggle(columnScope19, this.state, this.actions, composer19, dirty20 & 14);
                } else {
                    composer19.K();
                }
                return u5.z_2.a;
            case 19:
                s.x_2 columnScope20 = (s.x_2) obj;
                N.p_2 composer20 = (N.p_2) obj2;
                int dirty21 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope20, "$this$DetailCard");
                if ((dirty21 & 6) == 0) {
                    dirty21 |= composer20.f(columnScope20) ? 4 : 2;
                }
                if ((dirty21 & 19) != 18 || !composer20.x()) {
                    PermissionScreens.toggleSection(columnScope20, this.state, this.actions, composer20, dirty21 & 14);
                } else {
                    composer20.K();
                }
                return u5.z_2.a;
            // List-item body whose t.c_2 scope goes only to the label check. The chip gets
            // errorMessage with the retry and dismiss handlers, and as in case 17 the bits are
            // tested with 17 against 16 and 0 is passed on.
            case 20:
                t.c_2 lazyListScope = (t.c_2) obj;
                N.p_2 composer21 = (N.p_2) obj2;
                int dirty22 = ((Number) obj3).intValue();
                K5.l_2.e(lazyListScope, "$this$item");
                if ((dirty22 & 17) != 16 || !composer21.x()) {
                    ActionCards.AttachmentChip(this.state.errorMessage, this.actions.onRetry, this.actions.onDismissError, composer21, 0);
                } else {
                    composer21.K();
                }
                return u5.z_2.a;
            // Same item pattern as case 20, but the whole state and actions go to
            // permissionsScreen.
            case 21:
                t.c_2 lazyListScope2 = (t.c_2) obj;
                N.p_2 composer22 = (N.p_2) obj2;
                int dirty23 = ((Number) obj3).intValue();
                K5.l_2.e(lazyListScope2, "$this$item");
                if ((dirty23 & 17) != 16 || !composer22.x()) {
                    PermissionScreensKt.permissionsScreen(this.state, this.actions, composer22, 0);
                } else {
                    composer22.K();
                }
                return u5.z_2.a;
            // First welcome body, reached only through case 23. It builds a column with intro art,
            // a title, a description, two setup choices and then a sign-out button.
            case 22:
                s.x_2 columnScope21 = (s.x_2) obj;
                N.p_2 composer23 = (N.p_2) obj2;
                int dirty24 = ((Number) obj3).intValue();
                K5.l_2.e(columnScope21, "$this$WelcomeColumn");
                // Folds the scope-bit step of case 0 into one expression. The computed bits feed
                // only this skip test and are not stored back into dirty24.
                if ((((dirty24 & 6) == 0 ? dirty24 | (composer23.f(columnScope21) ? 4 : 2) : dirty24) & 19) != 18 || !composer23.x()) {
                    Z.n_2 companion = Z.n_2.a;
                    IntroScreensKt.IntroLayout(androidx.compose.foundation.layout.a_2.o(columnScope21.a(companion, Z.b_2.t), 0.0f, 8, 0.0f, 0.0f, 13), composer23, 0, 0);
                    Z.g_2 centerHorizontally = Z.b_2.u;
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.c, centerHorizontally, composer23, 48);
                    // The key hash, the local scope and the materialized modifier are all captured
                    // before U() so they can be applied to the node set up next.
                    int keyHash = composer23.P;
                    N.n0_2 localScope = composer23.m();
                    Z.q_2 modifierMaterialize = Z.a_2.d(composer23, companion);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer23.U();
                    // O_3 chooses between passing nodeFactory to l() and calling d0(). The N.d_2.V
                    // calls that follow then apply the policy, the local scope and finally the
                    // modifier, in that order.
                    if (composer23.O_3) {
                        composer23.l(nodeFactory);
                    } else {
                        composer23.d0();
                    }
                    N.d_2.V(x0.j_2.f, composer23, columnPolicy);
                    N.d_2.V(x0.j_2.e, composer23, localScope);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The hash setter runs only when O_3 is set or the value G() returns differs
                    // from keyHash, so an unchanged hash costs no call.
                    if (composer23.O_3 || !K5.l_2.a(composer23.G(), Integer.valueOf(keyHash))) {
                        l.a_2.p(keyHash, composer23, keyHash, setKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer23, modifierMaterialize);
                    String title = S3.u0.W(2131756310, composer23);
                    composer23.Q(-2063183971);
                    // The ActionLambda(19) block is built only when G() returns the N.l_2.a
                    // marker, and it is then stored with a0, so later passes get the stored
                    // instance back. Q and p(false) bracket this lookup.
                    Object semantics = composer23.G();
                    if (semantics == N.l_2.a) {
                        semantics = new ActionLambda(19);
                        composer23.a0(semantics);
                    }
                    J5.c_2 semanticsBlock = (J5.c_2) semantics;
                    composer23.p(false);
                    N.a1_2 localTypography = K.n4_2.a;
                    K.e4_2.b(title, E0.m_2.b(companion, false, semanticsBlock), 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, ((K.m4_2) composer23.k(localTypography)).e, composer23, 0, 0, 65020);
                    s.e_2.b(composer23, androidx.compose.foundation.layout.c_2.e(companion, 10));
                    // The only text in this body that depends on state. Its color is field s of
                    // the color scheme, whereas the title passes 0L.
                    String description = S3.u0.W(this.state.showReturningIntro ? 2131756305 : 2131756304, composer23);
                    G0.M_2 bodyStyle = ((K.m4_2) composer23.k(localTypography)).j;
                    K.e4_2.b(description, null, ((K.f0_2) composer23.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer23, 0, 0, 65018);
                    s.e_2.b(composer23, androidx.compose.foundation.layout.c_2.e(companion, 28));
                    l0.f_2 phoneAndroid = p0.c_2.r();
                    long listenColor = IntroScreensKt.listenColor;
                    // Read once and applied to both choices, so neither button is enabled while
                    // setup is in progress. Example: managedCodexAvailable true with
                    // isSetupInProgress false enables both, while managedCodexAvailable false
                    // leaves only the local choice enabled.
                    boolean setupInProgress = this.state.isSetupInProgress;
                    IntroScreensKt.ChoiceButton(phoneAndroid, listenColor, S3.u0.W(2131756307, composer23), S3.u0.W(2131756306, composer23), !setupInProgress, this.actions.onUseLocalCodex, composer23, 48);
                    s.e_2.b(composer23, androidx.compose.foundation.layout.c_2.e(companion, 12));
                    IntroScreensKt.ChoiceButton(r6.b_2.m(), IntroScreensKt.accentColor, S3.u0.W(2131756309, composer23), S3.u0.W(2131756308, composer23), this.state.managedCodexAvailable && !setupInProgress, this.actions.onUseManagedCodex, composer23, 48);
                    // This p(true) matches the single U() opened earlier in this branch, and the
                    // sign-out button comes after it.
                    composer23.p(true);
                    // Sign-out ignores setup progress and is disabled only while
                    // isManagedAuthInProgress is true.
                    K.Z0_2.l(this.actions.onSignOut, null, !this.state.isManagedAuthInProgress, null, null, null, null, null, null, WelcomeButtonContents.signOutButtonContent, composer23, 805306368, 506);
                } else {
                    composer23.K();
                }
                return u5.z_2.a;
            // Wraps a new index-22 instance, built with the same actions and state, in V.c_2.b
            // under a fixed key and hands it to ContentCard. The box scope is used only for the
            // label check.
            case 23:
                s.t_2 boxScope = (s.t_2) obj;
                N.p_2 composer24 = (N.p_2) obj2;
                int dirty25 = ((Number) obj3).intValue();
                K5.l_2.e(boxScope, "$this$WelcomeBackdrop");
                if ((dirty25 & 17) != 16 || !composer24.x()) {
                    IntroScreensKt.ContentCard(V.c_2.b(1213140360, new WelcomeScreenContent(this.actions, this.state, 22), composer24), composer24, 6);
                } else {
                    composer24.K();
                }
                return u5.z_2.a;
            // Second welcome body, reached only through the default branch. It builds a sign-in
            // screen from three column nodes, with the outer one holding the header and the
            // actions.
            case 24:
                s.u_2 boxWithConstraintsScope = (s.u_2) obj;
                N.p_2 composer25 = (N.p_2) obj2;
                int dirty26 = ((Number) obj3).intValue();
                K5.l_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((((dirty26 & 6) == 0 ? dirty26 | (composer25.f(boxWithConstraintsScope) ? 4 : 2) : dirty26) & 19) != 18 || !composer25.x()) {
                    Z.n_2 companion3 = Z.n_2.a;
                    // Full-width modifier with a background from a2.A_2.J; the width cap computed
                    // below is added on top of it.
                    Z.q_2 backgroundModifier = a2.A_2.R(androidx.compose.foundation.layout.c_2.d(companion3, 1.0f), a2.A_2.J(composer25));
                    // The width cap is derived from the scope's packed constraints value b.
                    long constraints = boxWithConstraintsScope.b;
                    float maxWidth;
                    // When S0.a_2.c accepts the constraints, the pixel value from S0.a_2.g is
                    // converted through the scope's a.v0. Otherwise the cap is positive infinity,
                    // so an unbounded parent puts no limit on the column.
                    if (S0.a_2.c(constraints)) {
                        int maxWidthPx = S0.a_2.g(constraints);
                        maxWidth = boxWithConstraintsScope.a.v0(maxWidthPx);
                    } else {
                        maxWidth = Float.POSITIVE_INFINITY;
                    }
                    // maxWidth feeds c_2.g, and 24 and 24 are then applied through a_2.l on the
                    // result.
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.g(backgroundModifier, maxWidth, 0.0f, 2), 24, 24);
                    Z.g_2 horizontal = Z.b_2.u;
                    s.w_2 outerPolicy = s.v_2.a(s.m_2.g, horizontal, composer25, 54);
                    int keyHash2 = composer25.P;
                    N.n0_2 localScope2 = composer25.m();
                    Z.q_2 modifierMaterialize2 = Z.a_2.d(composer25, paddedModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory2 = x0.j_2.b;
                    composer25.U();
                    if (composer25.O_3) {
                        composer25.l(nodeFactory2);
                    } else {
                        composer25.d0();
                    }
                    // The setters and nodeFactory2 are read once and reused for all three columns.
                    // That is why the later node setups repeat only the policy, scope, hash and
                    // modifier steps.
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.V(setMeasurePolicy, composer25, outerPolicy);
                    x0.h_2 setLocalScope = x0.j_2.e;
                    N.d_2.V(setLocalScope, composer25, localScope2);
                    x0.h_2 setKeyHash2 = x0.j_2.g;
                    if (composer25.O_3 || !K5.l_2.a(composer25.G(), Integer.valueOf(keyHash2))) {
                        l.a_2.p(keyHash2, composer25, keyHash2, setKeyHash2);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.V(setModifier, composer25, modifierMaterialize2);
                    s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 8));
                    s.f_2 top = s.m_2.c;
                    s.w_2 headerPolicy = s.v_2.a(top, horizontal, composer25, 48);
                    // Header column: it follows the same setup sequence as the outer one, with its
                    // own key hash and the plain companion modifier.
                    int keyHash3 = composer25.P;
                    N.n0_2 localScope3 = composer25.m();
                    Z.q_2 modifierMaterialize3 = Z.a_2.d(composer25, companion3);
                    composer25.U();
                    if (composer25.O_3) {
                        composer25.l(nodeFactory2);
                    } else {
                        composer25.d0();
                    }
                    N.d_2.V(setMeasurePolicy, composer25, headerPolicy);
                    N.d_2.V(setLocalScope, composer25, localScope3);
                    if (composer25.O_3 || !K5.l_2.a(composer25.G(), Integer.valueOf(keyHash3))) {
                        l.a_2.p(keyHash3, composer25, keyHash3, setKeyHash2);
                    }
                    N.d_2.V(setModifier, composer25, modifierMaterialize3);
                    N.a1_2 localColorScheme = K.h0_2.a;
                    // The indicator is tinted with field a of the color scheme and shown with
                    // Mood.CURIOUS and 200.
                    IntroScreensKt.SpeakingIndicator(((K.f0_2) composer25.k(localColorScheme)).a, Mood.CURIOUS, 200, null, composer25, 432);
                    s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 24));
                    String heading = S3.u0.W(2131756417, composer25);
                    // Cached semantics lambda built the same way as in case 22, but with
                    // ActionLambda(21) and its own Q key.
                    composer25.Q(-1888344219);
                    Object semantics2 = composer25.G();
                    if (semantics2 == N.l_2.a) {
                        semantics2 = new ActionLambda(21);
                        composer25.a0(semantics2);
                    }
                    J5.c_2 semanticsBlock2 = (J5.c_2) semantics2;
                    composer25.p(false);
                    N.a1_2 localTypography2 = K.n4_2.a;
                    K.e4_2.b(heading, E0.m_2.b(companion3, false, semanticsBlock2), 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, ((K.m4_2) composer25.k(localTypography2)).e, composer25, 0, 0, 65020);
                    s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 10));
                    String subtitle = S3.u0.W(2131756414, composer25);
                    G0.M_2 subtitleStyle = ((K.m4_2) composer25.k(localTypography2)).j;
                    K.e4_2.b(subtitle, null, ((K.f0_2) composer25.k(localColorScheme)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer25, 0, 0, 65018);
                    s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 28));
                    // DrawBackdrop is the last child of the header, and the p(true) after it
                    // matches the header's U() before the actions column starts.
                    IntroScreensKt.DrawBackdrop(0, composer25);
                    composer25.p(true);
                    // The actions column spans the full width and holds the optional error, the
                    // sign-in buttons and the footer.
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion3, 1.0f);
                    s.w_2 actionsPolicy = s.v_2.a(top, horizontal, composer25, 48);
                    int keyHash4 = composer25.P;
                    N.n0_2 localScope4 = composer25.m();
                    Z.q_2 modifierMaterialize4 = Z.a_2.d(composer25, fillWidth);
                    composer25.U();
                    if (composer25.O_3) {
                        composer25.l(nodeFactory2);
                    } else {
                        composer25.d0();
                    }
                    N.d_2.V(setMeasurePolicy, composer25, actionsPolicy);
                    N.d_2.V(setLocalScope, composer25, localScope4);
                    if (composer25.O_3 || !K5.l_2.a(composer25.G(), Integer.valueOf(keyHash4))) {
                        l.a_2.p(keyHash4, composer25, keyHash4, setKeyHash2);
                    }
                    N.d_2.V(setModifier, composer25, modifierMaterialize4);
                    AgentUiState agentUiState = this.state;
                    String errorMessage = agentUiState.errorMessage;
                    // The Q and p(false) pair is called on both paths, so the bracket stays
                    // balanced whether or not errorMessage is null. Only a non-null message adds
                    // the heading with its dismiss handler and the spacer after it.
                    composer25.Q(-1888319142);
                    AgentUiActions agentUiActions = this.actions;
                    if (errorMessage != null) {
                        IntroScreensKt.Heading(errorMessage, agentUiActions.onDismissError, composer25, 0);
                        s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 16));
                    }
                    composer25.p(false);
                    // Example: configured true and in progress false enables the Google button. In
                    // progress true disables it while the first argument still passes the progress
                    // flag to ActionButton, and configured false disables it whatever the
                    // progress.
                    boolean authConfigured = agentUiState.firebaseAuthConfigured;
                    boolean authInProgress = agentUiState.isManagedAuthInProgress;
                    IntroScreensKt.ActionButton(authInProgress, authConfigured && !authInProgress, agentUiActions.onSignInWithGoogle, composer25, 0);
                    composer25.Q(-1888304039);
                    // Browser sign-in appears only when offerBrowserSignIn is true. It is enabled
                    // by firebaseAuthConfigured alone, so unlike the main button it ignores
                    // isManagedAuthInProgress.
                    if (agentUiState.offerBrowserSignIn) {
                        s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 8));
                        K.Z0_2.l(agentUiActions.onOfferBrowserSignIn, null, agentUiState.firebaseAuthConfigured, null, null, null, null, null, null, WelcomeButtonContents.browserSignInButtonContent, composer25, 805306368, 506);
                    }
                    composer25.p(false);
                    s.e_2.b(composer25, androidx.compose.foundation.layout.c_2.e(companion3, 16));
                    // Footer text and color both follow authConfigured. Each color branch opens
                    // its own Q key and closes with p(false), so both paths leave the bracket
                    // balanced.
                    String footer = S3.u0.W(authConfigured ? 2131756413 : 2131756418, composer25);
                    G0.M_2 textStyle = ((K.m4_2) composer25.k(localTypography2)).k;
                    long footerColor;
                    if (authConfigured) {
                        composer25.Q(1592938344);
                        footerColor = ((K.f0_2) composer25.k(localColorScheme)).s;
                        composer25.p(false);
                    } else {
                        composer25.Q(1593041171);
                        footerColor = ((K.f0_2) composer25.k(localColorScheme)).w;
                        composer25.p(false);
                    }
                    K.e4_2.b(footer, null, footerColor, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer25, 0, 0, 65018);
                    // These two p(true) calls match, innermost first, the U() of the actions
                    // column and then that of the outer column.
                    composer25.p(true);
                    composer25.p(true);
                } else {
                    composer25.K();
                }
                return u5.z_2.a;
            // Every index outside 0 to 24 lands here. A box built from c_2.c with 1.0f holds a new
            // index-24 instance, made with the state-first constructor and wrapped by V.c_2.b
            // under its own fixed key.
            default:
                s.t_2 boxScope2 = (s.t_2) obj;
                N.p_2 composer26 = (N.p_2) obj2;
                int dirty27 = ((Number) obj3).intValue();
                K5.l_2.e(boxScope2, "$this$WelcomeBackdrop");
                if ((dirty27 & 17) != 16 || !composer26.x()) {
                    s.e_2.a(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0f), null, false, V.c_2.b(-1477716652, new WelcomeScreenContent(this.state, this.actions, 24), composer26), composer26, 3078, 6);
                } else {
                    composer26.K();
                }
                return u5.z_2.a;
        }
    }
}
