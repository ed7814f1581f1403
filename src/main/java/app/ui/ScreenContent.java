/*
 * Builds several Compose interface bodies from one function object: ScreenContent holds an integer
 * kind and four Object fields, and invoke branches on kind. Kind 0 is the chat column, 1 the
 * top-level gate and drawer screen, 2 a text dialog, 3 a code block with a copy button, and 4
 * delegates to applyTheme. Any other kind is a zoomable image viewer. Every branch first decides
 * from the composer and the bits of p2 whether to build anything at all. Values that must survive
 * between passes are read back from the composer and rebuilt only when their change checks fire or
 * the slot still holds the empty marker N.l_2.a.
 */
package app.ui;

import app.agent.QueuedAction;
import app.agent.MainScreenContent;
import app.agent.SemanticsLambda;
import app.agent.StateUpdater;
import app.agent2.Approval;
import app.agent2.PlaybackState2;
import app.agent2.VoiceState;
import java.io.File;

/**
 * The four fields carry different types per kind and are cast inside invoke, so an instance whose
 * field types do not match its kind fails with a ClassCastException at the first cast that branch
 * reaches.
 */
public final class ScreenContent implements I5.e_2 {
    /**
     * Selects the branch in invoke: 0 chat column, 1 gate and drawer screen, 2 text dialog, 3 code
     * block, 4 theme, and every other value, negative ones included, the image viewer.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 use state for AgentUiState and callback for AgentUiActions. Kind 0 uses extra
     * for ChatLayoutSlots. Kind 2 uses extra for the text and state for an N.b0_2. Kind 3 uses
     * extra for the CodeBlock, state for the clipboard and callback for a String. Kind 4 uses
     * state for the base K.n4. The image viewer uses extra for the path and nullable state and
     * callback for its actions.
     */
    public final Object state, callback, onAction, extra;

    /**
     * This constructor takes the kind explicitly, so it can build any branch. Its parameter order
     * differs from the field order: extra comes first and kind comes last.
     */
    public ScreenContent(Object extra, Object state, Object callback, Object onAction, int kind) {
        this.kind = kind; this.extra = extra; this.state = state;
        this.callback = callback; this.onAction = onAction;
    }

    /**
     * Fixes kind to 1. function0 becomes onAction and function02 becomes extra, and both are
     * handed unchanged to WelcomeContent as onActionCallback and extraCallback.
     */
    public ScreenContent(AgentUiState agentUiState, AgentUiActions agentUiActions, I5.a_2 function0, I5.a_2 function02) {
        this.kind = 1; this.state = agentUiState; this.callback = agentUiActions; this.onAction = function0; this.extra = function02;
    }

    /**
     * Fixes kind to 2. function0 becomes onAction, the close button action, and function02 becomes
     * callback, the dismiss button action. s becomes extra, the dialog text, and mutableState
     * becomes state, the value the long-text toggle button flips.
     */
    public ScreenContent(I5.a_2 function0, String s, N.b0_2 mutableState, I5.a_2 function02) {
        this.kind = 2; this.onAction = function0; this.extra = s; this.state = mutableState; this.callback = function02;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.kind) {
        case 0: {
            N.p_2 composer = (N.p_2) p1;
            // Example: p2 = 6 gives 6 & 3 = 2, so nothing below runs if x() is true. p2 = 7 gives
            // 3, so the column is built whatever x() returns.
            if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                composer.K();
            } else {
                Z.n_2 modifier1 = Z.n_2.a;
                // outer column
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                // Every node in this class is built by the same steps in the same order. P is read
                // into a local and m() is taken. The modifier is resolved with Z.a_2.d, then U()
                // is called, followed by l(nodeFactory) when O_3 is set or d0() otherwise.
                // Finally, policy, locals, the hash step and the modifier are passed through
                // N.d_2.T with setMeasurePolicy, setLocals, setHash and setModifier.
                int i = composer.P;
                N.m0_2 compositionLocals = composer.m();
                Z.q_2 modifierD = Z.a_2.d(composer, modifier1);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d_2.T(setLocals, composer, compositionLocals);
                x0.h_2 setHash = x0.j_2.g;
                // The hash step runs when O_3 is set or when J5.l_2.a(composer.G(), i) is false,
                // and in both cases calls l.c_2.n with i given twice.
                if (composer.O_3 || !J5.l_2.a(composer.G(), i)) {
                    l.c_2.n(i, composer, i, setHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.T(setModifier, composer, modifierD);
                // extra holds the ChatLayoutSlots bundle. Its chat value feeds both
                // applyVoiceStage calls, and its visible flag gates the banners and the input bar
                // below.
                ChatLayoutSlots mainScreenContentHolder = (ChatLayoutSlots) this.extra;
                // The message box here and the model sheet box further down are given identical
                // applyVoiceStage arguments: inset 56, then 0, 0 and 12. To keep the two boxes
                // matched, edit both calls together.
                float voiceInset = 56;
                Z.q_2 modifier2 = (Z.q_2) ChatModifiers.applyVoiceStage(modifier1, mainScreenContentHolder.chat, voiceInset, 0.0F, 0.0F, 12);
                Z.i_2 topStart = Z.b_2.a;
                // message box
                v0.H boxPolicy = s.r_2.e(topStart, false);
                int i2 = composer.P;
                N.m0_2 compositionLocals2 = composer.m();
                Z.q_2 modifierD2 = Z.a_2.d(composer, modifier2);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                N.d_2.T(setLocals, composer, compositionLocals2);
                if (composer.O_3 || !J5.l_2.a(composer.G(), i2)) {
                    l.c_2.n(i2, composer, i2, setHash);
                }
                N.d_2.T(setModifier, composer, modifierD2);
                AgentUiActions agentUiActions = (AgentUiActions) this.callback;
                AgentUiState agentUiState = (AgentUiState) this.state;
                // This branch opens three U() blocks and has three p(true) calls: this one after
                // MessageList and two at its very end. A node added or removed here needs its
                // p(true) added or removed as well.
                AppStateUtils.MessageList(agentUiState, agentUiActions, composer, 0);
                composer.p(true);
                // The approval card appears only while runState.approvalRequest is non-null, and
                // its handler is actions.onApproval.
                Approval approval = agentUiState.runState.approvalRequest;
                // Each Q call in this branch has a p(false) after its conditional content, and
                // that p(false) runs even when the condition is false and nothing is drawn.
                composer.Q(-2022196585);
                if (approval != null) {
                    ButtonsKt.approvalCard(approval, agentUiActions.onApproval, androidx.compose.foundation.layout.a_2.l(modifier1, 16, 8), composer, 384);
                }
                composer.p(false);
                // The choice card and the contact card of a waiting pick show where the approval
                // card does; each sheet draws nothing once its pick is cleared.
                N.b0_2 choiceOwner = N.d_2.P(agentUiState.choicePick, composer);
                // Besides the pick each reads, the two sheet calls differ only in their label,
                // "choice" or "contact", and in the last AnimatedSheetContent argument, 0 or 1.
                // The visibility test uses the pick directly, while the content reads the value
                // N.d_2.P built from that pick.
                androidx.compose.animation.a_2.b(agentUiState.choicePick != null, null, null, null, "choice",
                        V.c_2.b(343901771, new AnimatedSheetContent(choiceOwner, agentUiActions, androidx.compose.foundation.layout.a_2.l(modifier1, 16, 8), 0), composer), composer, 0, 0);
                N.b0_2 contactOwner = N.d_2.P(agentUiState.contactPick, composer);
                androidx.compose.animation.a_2.b(agentUiState.contactPick != null, null, null, null, "contact",
                        V.c_2.b(-991443090, new AnimatedSheetContent(contactOwner, agentUiActions, androidx.compose.foundation.layout.a_2.l(modifier1, 16, 8), 1), composer), composer, 0, 0);
                composer.Q(-2022183112);
                // When visible is true, the status banner, the error banner and the input bar are
                // all skipped. The input bar also needs isSettingsOpen to be false. Example: with
                // visible false and settings open, both banners draw but no input bar does.
                boolean z = mainScreenContentHolder.visible;
                if (!z) {
                    AppStateUtils.StatusBanner(agentUiState, agentUiActions, androidx.compose.foundation.layout.a_2.l(modifier1, 16, 8), composer, 384);
                }
                composer.p(false);
                composer.Q(-2022178861);
                if (!z) {
                    AppStateUtils.ErrorBanner(agentUiState, agentUiActions, androidx.compose.foundation.layout.a_2.l(modifier1, 16, 8), composer, 384);
                }
                composer.p(false);
                composer.Q(-2022167971);
                if (!z && !agentUiState.isSettingsOpen) {
                    Z.q_2 modifierL = androidx.compose.foundation.layout.a_2.l(modifier1, 16, 8);
                    // InputBar gets agentUiState.incomingDraft as a separate argument alongside
                    // the whole state.
                    AppStateUtils.InputBar(agentUiState, agentUiActions, agentUiState.incomingDraft, modifierL, composer, 3072);
                }
                composer.p(false);
                Z.q_2 modifier3 = (Z.q_2) ChatModifiers.applyVoiceStage(modifier1, mainScreenContentHolder.chat, voiceInset, 0.0F, 0.0F, 12);
                // model sheet box
                v0.H boxPolicy2 = s.r_2.e(topStart, false);
                int i3 = composer.P;
                N.m0_2 compositionLocals3 = composer.m();
                Z.q_2 modifierD3 = Z.a_2.d(composer, modifier3);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, boxPolicy2);
                N.d_2.T(setLocals, composer, compositionLocals3);
                if (composer.O_3 || !J5.l_2.a(composer.G(), i3)) {
                    l.c_2.n(i3, composer, i3, setHash);
                }
                N.d_2.T(setModifier, composer, modifierD3);
                composer.Q(-1453181208);
                // The function handed to ComposerBar is rebuilt from J5.B_2(holder, 6) only when
                // f(mainScreenContentHolder) is true or the slot holds the empty marker. Otherwise
                // the object read back from G() is reused.
                boolean fZ = composer.f(mainScreenContentHolder);
                Object cached = composer.G();
                if (fZ || cached == N.l_2.a) {
                    cached = new J5.B_2(mainScreenContentHolder, 6);
                    composer.a0(cached);
                }
                I5.c_2 function1 = (I5.c_2) cached;
                composer.p(false);
                // this.onAction is used only here in this branch, as ComposerBar's fourth
                // argument.
                ModelSheetKt.ComposerBar(agentUiState, agentUiActions, function1, (I5.a_2) this.onAction, composer, 0);
                composer.p(true);
                composer.p(true);
            }
            result = t5.z_2.a;
            break;
        }
        case 1: {
            N.p_2 composer2 = (N.p_2) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer2.x()) {
                composer2.K();
            } else {
                AgentUiState agentUiState2 = (AgentUiState) this.state;
                // The gates are checked in a fixed order: needsWelcome, then needsSetup, then
                // needsOnboarding. The drawer screen builds only when all three are false.
                // Example: a state needing both setup and onboarding shows ListenScreen, and once
                // setup no longer applies it shows ApproveScreen.
                boolean welcome = AppStateUtils.needsWelcome(agentUiState2);
                AgentUiActions agentUiActions2 = (AgentUiActions) this.callback;
                if (welcome) {
                    composer2.Q(836206991);
                    IntroScreenKt.WelcomeGate(agentUiState2, agentUiActions2, composer2, 0);
                    composer2.p(false);
                } else if (AppStateUtils.needsSetup(agentUiState2)) {
                    composer2.Q(836352071);
                    IntroScreenKt.ListenScreen(agentUiState2, agentUiActions2, composer2, 0);
                    composer2.p(false);
                } else if (AppStateUtils.needsOnboarding(agentUiState2)) {
                    composer2.Q(836508931);
                    IntroScreenKt.ApproveScreen(agentUiState2, agentUiActions2, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.Q(836626483);
                    composer2.p(false);
                    boolean drawerOpen = agentUiState2.isDrawerOpen;
                    // The drawer state is created from isDrawerOpen: Open when it is true, Closed
                    // otherwise.
                    K.E0_2 drawerState = K.V1_2.f(drawerOpen ? K.F0_2.Open : K.F0_2.Closed, composer2, 0);
                    Object scopeSlot = composer2.G();
                    N.V_2 empty = N.l_2.a;
                    // The scope holder is built only when the slot holds the empty marker. Unlike
                    // the other cached values in this branch it has no change check, so later
                    // passes keep the first holder read back from G().
                    if (scopeSlot == empty) {
                        Z5.c_2 createdScope = N.d_2.z(composer2);
                        N.y_2 scopeHolder = new N.y_2(createdScope);
                        composer2.a0(scopeHolder);
                        scopeSlot = scopeHolder;
                    }
                    Z5.c_2 coroutineScope = ((N.y_2) scopeSlot).a;
                    composer2.Q(26995722);
                    // The single | makes both h(agentUiState2) and f(drawerState) run on every
                    // pass. DrawerStateSync is rebuilt when either returns true. Changing it to ||
                    // would skip the second call whenever the first is true.
                    boolean zH = composer2.h(agentUiState2) | composer2.f(drawerState);
                    Object drawerSyncSlot = composer2.G();
                    if (zH || drawerSyncSlot == empty) {
                        drawerSyncSlot = new DrawerStateSync(agentUiState2, drawerState, null);
                        composer2.a0(drawerSyncSlot);
                    }
                    I5.e_2 drawerStateSync = (I5.e_2) drawerSyncSlot;
                    composer2.p(false);
                    // N.d_2.f gets the sync built from the UI state and drawer state, keyed by
                    // drawerOpen boxed as a Boolean. The second sync below, built from the drawer
                    // state and the actions, is keyed by drawerState itself.
                    N.d_2.f(drawerStateSync, composer2, Boolean.valueOf(drawerOpen));
                    composer2.Q(26999875);
                    boolean zF = composer2.f(drawerState) | composer2.h(agentUiActions2);
                    Object valueSyncSlot = composer2.G();
                    if (zF || valueSyncSlot == empty) {
                        valueSyncSlot = new DrawerValueSync(drawerState, agentUiActions2, null);
                        composer2.a0(valueSyncSlot);
                    }
                    I5.e_2 drawerValueSync = (I5.e_2) valueSyncSlot;
                    composer2.p(false);
                    N.d_2.f(drawerValueSync, composer2, drawerState);
                    VoiceState voiceState = VoiceComponentsKt.resolveVoice(agentUiState2);
                    J5.l_2.e(voiceState, "voice");
                    // Voice counts as active only when isActive() is true and the phase is not
                    // STOPPING, so a session that is stopping already reads as inactive. This flag
                    // feeds the transition, the ChatLayoutSlots bundle and the negated fourth
                    // argument of K.V1_2.c.
                    boolean voiceActive = voiceState.isActive() && voiceState.phase != PlaybackState2.STOPPING;
                    composer2.Q(278580870);
                    composer2.Q(-1401842118);
                    Object transitionSlot = composer2.G();
                    // The transition state starts at FALSE when first built. Its c value is then
                    // set to voiceActive on every pass, while the object itself is created only
                    // once.
                    if (transitionSlot == empty) {
                        Boolean initial = Boolean.FALSE;
                        transitionSlot = new m.P_2(initial);
                        composer2.a0(transitionSlot);
                    }
                    m.P_2 transitionState = (m.P_2) transitionSlot;
                    composer2.p(false);
                    transitionState.c.setValue(Boolean.valueOf(voiceActive));
                    m.l0_2 transition = m.o0_2.d(transitionState, "voice-mode", composer2, 48);
                    composer2.Q(-1401836833);
                    Object offsetSlot = composer2.G();
                    N.V_2 structuralPolicy = N.V_2.f;
                    if (offsetSlot == empty) {
                        // offsetState starts from a fixed f0.c_2 value with the structural policy.
                        // It is built once with no key and is handed to ChatLayoutSlots.
                        offsetSlot = N.d_2.M(new f0.c_2(9205357640488583168L), structuralPolicy);
                        composer2.a0(offsetSlot);
                    }
                    N.b0_2 offsetState = (N.b0_2) offsetSlot;
                    composer2.p(false);
                    m.q0_2 floatConverter = m.r0_2.a;
                    // initialAlpha is 1 when transition.c() is true and 0 otherwise, and
                    // targetAlpha follows transition.d the same way. So a change from false to
                    // true animates alpha from 0 to 1, and the reverse change animates it from 1
                    // to 0.
                    boolean currentVoice = (Boolean) transition.c();
                    composer2.Q(-568329799);
                    float f = currentVoice ? 1.0F : 0.0F;
                    composer2.p(false);
                    Float initialAlpha = f;
                    boolean targetVoice = (Boolean) transition.d.getValue();
                    composer2.Q(-568329799);
                    float f2 = targetVoice ? 1.0F : 0.0F;
                    composer2.p(false);
                    Float targetAlpha = f2;
                    m.g0_2 segment = transition.f();
                    J5.l_2.e(segment, "$this$animateFloat");
                    composer2.Q(-1071051948);
                    // The first argument to m.e_2.r is 1000 when the segment's c() is true and 850
                    // when it is false.
                    m.p0_2 alphaSpec = m.e_2.r(((Boolean) segment.c()).booleanValue() ? 1000 : 850, 0, m.B_2.d, 2);
                    composer2.p(false);
                    m.i0_2 alpha = m.o0_2.b(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer2, 196608);
                    // Eight wave values come from animateVoiceAlpha, each with its own triple of
                    // integers. The boolean argument is false for the first three and true for the
                    // last five.
                    m.i0_2 wave1 = VoiceComponentsKt.animateVoiceAlpha(transition, false, 250, 0, 560, composer2);
                    m.i0_2 wave2 = VoiceComponentsKt.animateVoiceAlpha(transition, false, 380, 40, 420, composer2);
                    m.i0_2 wave3 = VoiceComponentsKt.animateVoiceAlpha(transition, false, 180, 60, 620, composer2);
                    m.i0_2 wave4 = VoiceComponentsKt.animateVoiceAlpha(transition, true, 260, 0, 380, composer2);
                    m.i0_2 wave5 = VoiceComponentsKt.animateVoiceAlpha(transition, true, 560, 0, 480, composer2);
                    m.i0_2 wave6 = VoiceComponentsKt.animateVoiceAlpha(transition, true, 640, 0, 560, composer2);
                    m.i0_2 wave7 = VoiceComponentsKt.animateVoiceAlpha(transition, true, 720, 30, 560, composer2);
                    m.i0_2 wave8 = VoiceComponentsKt.animateVoiceAlpha(transition, true, 790, 0, 560, composer2);
                    // The bundle gathers voiceActive, the main alpha, the eight waves and
                    // offsetState. WelcomeContent receives it together with both callbacks, the
                    // scope and the drawer state.
                    ChatLayoutSlots mainScreenContentHolder = new ChatLayoutSlots(voiceActive, alpha, wave1, wave2, wave3, wave4, wave5, wave6, wave7, wave8, offsetState);
                    // The dialog flag starts as FALSE. DrawerContent receives it, and the model
                    // dialog further down appears only while it holds true.
                    Object dialogSlot = B.b_2.d(27013297, composer2, false);
                    if (dialogSlot == empty) {
                        dialogSlot = N.d_2.M(Boolean.FALSE, structuralPolicy);
                        composer2.a0(dialogSlot);
                    }
                    N.b0_2 mutableState2 = (N.b0_2) dialogSlot;
                    composer2.p(false);
                    V.b_2 content = V.c_2.b(756941038, new DrawerContent(agentUiState2, agentUiActions2, coroutineScope, drawerState, mutableState2, 0), composer2);
                    I5.a_2 onActionCallback = (I5.a_2) this.onAction;
                    I5.a_2 extraCallback = (I5.a_2) this.extra;
                    // The fourth argument is the negation of voiceActive, so it stays false for as
                    // long as voice is active and is true otherwise.
                    K.V1_2.c(content, null, drawerState, !voiceActive, 0L,
                            V.c_2.b(-133143671, new WelcomeContent(agentUiState2, agentUiActions2, mainScreenContentHolder, onActionCallback, coroutineScope, (app.material.PanelState) drawerState, extraCallback), composer2), composer2, 196614);
                    composer2.Q(27279395);
                    // The function handed to ModelDialog is StateUpdater built from mutableState2
                    // and 19. It is created once, with no key check.
                    if ((Boolean) mutableState2.getValue()) {
                        composer2.Q(27281192);
                        Object dismissSlot = composer2.G();
                        if (dismissSlot == empty) {
                            dismissSlot = new StateUpdater(mutableState2, 19);
                            composer2.a0(dismissSlot);
                        }
                        I5.a_2 function0 = (I5.a_2) dismissSlot;
                        composer2.p(false);
                        ModelSheetKt.ModelDialog(agentUiState2, agentUiActions2, function0, composer2, 384);
                    }
                    composer2.p(false);
                    composer2.Q(27282390);
                    // Permissions show when a notification prompt is needed, or when the phone
                    // feature is on and the invite is neither retired nor joined here. Example:
                    // feature true, inviteRetired false and joinedHere false gives true even
                    // without a prompt. Setting joinedHere to true makes it false unless the
                    // prompt is needed.
                    boolean permissionsVisible = PermissionScreensKt.isNotificationPromptNeeded(agentUiState2) || (agentUiState2.whatsapp.phone.feature && !agentUiState2.whatsapp.phone.inviteRetired && !agentUiState2.whatsapp.phone.joinedHere);
                    if (permissionsVisible) {
                        PermissionScreensKt.permissionsScreen(agentUiState2, agentUiActions2, composer2, 0);
                    }
                    composer2.p(false);
                    composer2.Q(27288271);
                    // The settings, workspace and plans sheets each depend only on their own flag,
                    // so any combination of them, and the permissions screen, can be drawn in the
                    // same pass.
                    if (agentUiState2.isSettingsOpen) {
                        AppStateUtils.SettingsSheet(agentUiState2, agentUiActions2, composer2, 0);
                    }
                    composer2.p(false);
                    composer2.Q(27291639);
                    if (agentUiState2.isWorkspaceOpen) {
                        FileBrowserKt.FileListContent(agentUiState2, agentUiActions2, composer2, 0);
                    }
                    composer2.p(false);
                    composer2.Q(27295241);
                    PlansUiState plansUiState = agentUiState2.plans;
                    if (plansUiState.open) {
                        PlanScreens.PlansScreen(agentUiState2, agentUiActions2, composer2, 0);
                    }
                    composer2.p(false);
                    boolean plansVisible = plansUiState.open;
                    DriveMode wakeWordOffer = agentUiState2.wakeWordOffer;
                    // the offer is hidden while plans or permissions are shown
                    DriveMode shownOffer;
                    if (wakeWordOffer != null && !plansVisible && !permissionsVisible) {
                        shownOffer = wakeWordOffer;
                    } else {
                        shownOffer = null;
                    }
                    composer2.Q(27300827);
                    if (shownOffer != null) {
                        WeatherScreens.weatherContent(shownOffer, agentUiState2, agentUiActions2, composer2, 0);
                    }
                    composer2.p(false);
                    String str = agentUiState2.infoMessage;
                    // The notice is dropped when plans are open or when wakeWordOffer is non-null.
                    // It tests the raw offer rather than shownOffer, so an offer hidden behind
                    // permissions still keeps the notice away.
                    if (str == null || plansVisible || wakeWordOffer != null) {
                        str = null;
                    }
                    composer2.Q(27309303);
                    if (str != null) {
                        AppStateUtils.NoticeDialog(str, agentUiActions2, composer2, 0);
                    }
                    composer2.p(false);
                    DocumentPreviewTarget documentPreviewTarget = agentUiState2.documentPreview;
                    if (documentPreviewTarget != null) {
                        // The preview block runs only when a target is set. O receives the target
                        // with its integer, and the p(false) after the dialog follows it.
                        composer2.O(654191018, documentPreviewTarget);
                        I5.a_2 onCloseDocumentPreview = agentUiActions2.onCloseDocumentPreview;
                        composer2.Q(654194542);
                        // The action built from QueuedAction(9, actions, target) is rebuilt when
                        // h(agentUiActions2) or f(documentPreviewTarget) returns true. The dialog
                        // receives it between onCloseDocumentPreview and onOpenFileLink.
                        boolean zH2 = composer2.h(agentUiActions2) | composer2.f(documentPreviewTarget);
                        Object previewSlot = composer2.G();
                        if (zH2 || previewSlot == empty) {
                            previewSlot = new QueuedAction(9, agentUiActions2, documentPreviewTarget);
                            composer2.a0(previewSlot);
                        }
                        I5.a_2 function02 = (I5.a_2) previewSlot;
                        composer2.p(false);
                        AppStateUtils.DocumentPreviewDialog(documentPreviewTarget, onCloseDocumentPreview, function02, agentUiActions2.onOpenFileLink, composer2, 0);
                        composer2.p(false);
                    }
                }
            }
            result = t5.z_2.a;
            break;
        }
        case 2: {
            N.p_2 composer3 = (N.p_2) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer3.x()) {
                composer3.K();
            } else {
                Z.n_2 modifier4 = Z.n_2.a;
                // The outer column uses the k(modifier4, 16) modifier and the arrangement from
                // s.m_2.g(spacing). The same spacing of 8 is reused later for the button row.
                Z.q_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifier4, 16);
                float spacing = 8;
                // dialog column
                s.w_2 columnPolicy2 = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer3, 6);
                int i4 = composer3.P;
                N.m0_2 compositionLocals4 = composer3.m();
                Z.q_2 modifierD4 = Z.a_2.d(composer3, modifierK);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory2 = x0.j_2.b;
                composer3.U();
                if (composer3.O_3) {
                    composer3.l(nodeFactory2);
                } else {
                    composer3.d0();
                }
                x0.h_2 setMeasurePolicy2 = x0.j_2.f;
                N.d_2.T(setMeasurePolicy2, composer3, columnPolicy2);
                x0.h_2 setLocals2 = x0.j_2.e;
                N.d_2.T(setLocals2, composer3, compositionLocals4);
                x0.h_2 setHash2 = x0.j_2.g;
                if (composer3.O_3 || !J5.l_2.a(composer3.G(), i4)) {
                    l.c_2.n(i4, composer3, i4, setHash2);
                }
                x0.h_2 setModifier2 = x0.j_2.d;
                N.d_2.T(setModifier2, composer3, modifierD4);
                // title row
                Z.h_2 centerVertically = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer3, 48);
                int i5 = composer3.P;
                N.m0_2 compositionLocals5 = composer3.m();
                Z.q_2 modifierD5 = Z.a_2.d(composer3, modifier4);
                composer3.U();
                if (composer3.O_3) {
                    composer3.l(nodeFactory2);
                } else {
                    composer3.d0();
                }
                N.d_2.T(setMeasurePolicy2, composer3, rowPolicy);
                N.d_2.T(setLocals2, composer3, compositionLocals5);
                if (composer3.O_3 || !J5.l_2.a(composer3.G(), i5)) {
                    l.c_2.n(i5, composer3, i5, setHash2);
                }
                N.d_2.T(setModifier2, composer3, modifierD5);
                s.n0_2 rowScope = s.n0_2.a;
                // The title row holds four things in order: an icon given size argument 20 and
                // tinted with the w colour of the value read through K.i0_2.a; a spacer from
                // o(modifier4, 10); the title string resource passed through rowScope.a(modifier4,
                // true); and a close button that calls onAction.
                l0.f_2 icon = L5.a_2.t();
                long tint = ((K.g0_2) composer3.k(K.i0_2.a)).w;
                K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier4, 20), tint, composer3, 432, 0);
                s.e_2.b(composer3, androidx.compose.foundation.layout.c_2.o(modifier4, 10));
                K.f4_2.b(q6.b_2.K(2131755204, composer3), rowScope.a(modifier4, true), 0L, 0L, null, L0.z_2.f, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131036);
                V.b_2 closeContent = DialogSingletons.closeButtonContent;
                K.Z0_2.g((I5.a_2) this.onAction, null, false, null, null, closeContent, composer3, 196608, 30);
                composer3.p(true);
                String str2 = (String) this.extra;
                N.b0_2 mutableState3 = (N.b0_2) this.state;
                // The body comes from MainScreenContent given 4, the text and the toggle state, so
                // the body and the toggle button share one state value.
                D.p0_2.c(null, V.c_2.b(-1388875233, new MainScreenContent(4, str2, mutableState3), composer3), composer3, 48);
                // button row
                s.l0_2 buttonRowPolicy = s.k0_2.b(s.m_2.g(spacing), Z.b_2.q, composer3, 6);
                int i6 = composer3.P;
                N.m0_2 compositionLocals6 = composer3.m();
                Z.q_2 modifierD6 = Z.a_2.d(composer3, modifier4);
                composer3.U();
                if (composer3.O_3) {
                    composer3.l(nodeFactory2);
                } else {
                    composer3.d0();
                }
                N.d_2.T(setMeasurePolicy2, composer3, buttonRowPolicy);
                N.d_2.T(setLocals2, composer3, compositionLocals6);
                if (composer3.O_3 || !J5.l_2.a(composer3.G(), i6)) {
                    l.c_2.n(i6, composer3, i6, setHash2);
                }
                N.d_2.T(setModifier2, composer3, modifierD6);
                V.b_2 dismissContent = DialogSingletons.dismissButtonContent;
                // The dismiss button is always shown and calls callback.
                K.Z0_2.k((I5.a_2) this.callback, null, false, null, null, null, null, null, null, dismissContent, composer3, 805306368, 510);
                composer3.Q(-1674462606);
                // The toggle button appears only for text longer than 120 characters: 121
                // characters shows it, exactly 120 does not. Its action,
                // StateUpdater(mutableState3, 21), is rebuilt when f(mutableState3) is true, and
                // its label is ToggleContent reading the same state.
                if (str2.length() > 120) {
                    composer3.Q(-1674460613);
                    boolean zF2 = composer3.f(mutableState3);
                    Object toggleSlot = composer3.G();
                    if (zF2 || toggleSlot == N.l_2.a) {
                        toggleSlot = new StateUpdater(mutableState3, 21);
                        composer3.a0(toggleSlot);
                    }
                    I5.a_2 function03 = (I5.a_2) toggleSlot;
                    composer3.p(false);
                    K.Z0_2.k(function03, null, false, null, null, null, null, null, null,
                            V.c_2.b(-20651153, new ToggleContent(mutableState3, 1), composer3), composer3, 805306368, 510);
                }
                B.b_2.s(composer3, false, true, true);
            }
            result = t5.z_2.a;
            break;
        }
        case 3: {
            N.p_2 composer4 = (N.p_2) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer4.x()) {
                composer4.K();
            } else {
                Z.n_2 modifier5 = Z.n_2.a;
                // code block column
                s.w_2 columnPolicy3 = s.v_2.a(s.m_2.c, Z.b_2.t, composer4, 0);
                int i7 = composer4.P;
                N.m0_2 compositionLocals7 = composer4.m();
                Z.q_2 modifierD7 = Z.a_2.d(composer4, modifier5);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory3 = x0.j_2.b;
                composer4.U();
                if (composer4.O_3) {
                    composer4.l(nodeFactory3);
                } else {
                    composer4.d0();
                }
                x0.h_2 setMeasurePolicy3 = x0.j_2.f;
                N.d_2.T(setMeasurePolicy3, composer4, columnPolicy3);
                x0.h_2 setLocals3 = x0.j_2.e;
                N.d_2.T(setLocals3, composer4, compositionLocals7);
                x0.h_2 setHash3 = x0.j_2.g;
                if (composer4.O_3 || !J5.l_2.a(composer4.G(), i7)) {
                    l.c_2.n(i7, composer4, i7, setHash3);
                }
                x0.h_2 setModifier3 = x0.j_2.d;
                N.d_2.T(setModifier3, composer4, modifierD7);
                // The header row's modifier starts from full width, gets headerBackground from
                // AppColors with app.graphics.J_2.a through androidx.compose.foundation.a_2.b, and
                // then o with 12 and 4 among its arguments. The same localColors lookup later
                // supplies headerContent for the label.
                Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier5, 1.0F);
                N.Y0_2 localColors = AppTheme.LocalColors;
                Z.q_2 headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(fillWidth,
                        ((AppColors) composer4.k(localColors)).headerBackground, app.graphics.J_2.a), 12, 0.0F, 4, 0.0F, 10);
                // header row
                s.l0_2 headerRowPolicy = s.k0_2.b(s.m_2.f, Z.b_2.r, composer4, 54);
                int i8 = composer4.P;
                N.m0_2 compositionLocals8 = composer4.m();
                Z.q_2 modifierD8 = Z.a_2.d(composer4, headerModifier);
                composer4.U();
                if (composer4.O_3) {
                    composer4.l(nodeFactory3);
                } else {
                    composer4.d0();
                }
                N.d_2.T(setMeasurePolicy3, composer4, headerRowPolicy);
                N.d_2.T(setLocals3, composer4, compositionLocals8);
                if (composer4.O_3 || !J5.l_2.a(composer4.G(), i8)) {
                    l.c_2.n(i8, composer4, i8, setHash3);
                }
                N.d_2.T(setModifier3, composer4, modifierD8);
                composer4.Q(-332623818);
                CodeBlock codeBlock = (CodeBlock) this.extra;
                String language = codeBlock.language;
                // When R5.p_2.g0(language) is true, a string resource replaces the label;
                // otherwise the language is shown as given. The label text uses headerContent as
                // its colour and the m member of the value read through K.o4_2.a.
                String label = R5.p_2.g0(language) ? q6.b_2.K(2131755380, composer4) : language;
                composer4.p(false);
                K.f4_2.b(label, null, ((AppColors) composer4.k(localColors)).headerContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ((K.n4) composer4.k(K.o4_2.a)).m, composer4, 0, 0, 65530);
                composer4.Q(-332618341);
                y0.b0_2 clipboard = (y0.b0_2) this.state;
                // For this kind, state is the clipboard object. The copy action QueuedAction(15,
                // clipboard, codeBlock) is rebuilt when h(clipboard) or h(codeBlock) is true, and
                // both checks always run because of the single |.
                boolean zH3 = composer4.h(clipboard) | composer4.h(codeBlock);
                Object copySlot = composer4.G();
                N.V_2 empty2 = N.l_2.a;
                if (zH3 || copySlot == empty2) {
                    copySlot = new QueuedAction(15, clipboard, codeBlock);
                    composer4.a0(copySlot);
                }
                I5.a_2 function04 = (I5.a_2) copySlot;
                composer4.p(false);
                composer4.Q(-332615032);
                // For this kind, callback carries a String. SemanticsLambda(str3, 15) is rebuilt
                // when f(str3) is true and is attached to the copy button's modifier through
                // E0.m_2.b with false.
                String str3 = (String) this.callback;
                boolean zF3 = composer4.f(str3);
                Object semanticsSlot = composer4.G();
                if (zF3 || semanticsSlot == empty2) {
                    semanticsSlot = new SemanticsLambda(str3, 15);
                    composer4.a0(semanticsSlot);
                }
                I5.c_2 semanticsBlock = (I5.c_2) semanticsSlot;
                composer4.p(false);
                K.Z0_2.k(function04, E0.m_2.b(modifier5, false, semanticsBlock), false, null, null, null, null, null, null, CodeBlockSingletons.copyLabel, composer4,
                        805306368, 508);
                composer4.p(true);
                // code text is always laid out left to right
                N.p0_2 layoutDirection = y0.e0_2.l.a(S0.k_2.Ltr);
                // For this kind, onAction holds the code style. It goes with the code block to
                // MainScreenContent given 11, which N.d_2.a runs with the provided Ltr value.
                f5.c_2 codeStyle = (f5.c_2) this.onAction;
                N.d_2.a(layoutDirection, V.c_2.b(1168561073, new MainScreenContent(11, codeBlock, codeStyle), composer4), composer4, 56);
                // This branch opens two U() blocks, the column and the header row, and has two
                // p(true) calls: this one and the one after the copy button.
                composer4.p(true);
            }
            result = t5.z_2.a;
            break;
        }
        // Kind 4 delegates to applyTheme, which does its own check of p2 and x().
        case 4:
            result = applyTheme(p1, p2);
            break;
        default: {
            N.p_2 composer5 = (N.p_2) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer5.x()) {
                composer5.K();
            } else {
                composer5.Q(-621533720);
                // extra is the image file path. scale, offsetX and offsetY are each rebuilt, from
                // 1.0, 0.0 and 0.0, when f(str_2) is true or their slot holds the empty marker.
                // Otherwise the earlier values read back from G() are kept.
                String str_2 = (String) this.extra;
                boolean zF4 = composer5.f(str_2);
                Object scaleSlot = composer5.G();
                N.V_2 empty3 = N.l_2.a;
                if (zF4 || scaleSlot == empty3) {
                    scaleSlot = N.d_2.J(1.0F);
                    composer5.a0(scaleSlot);
                }
                N.e0_2 scale = (N.e0_2) scaleSlot;
                composer5.p(false);
                composer5.Q(-621531800);
                boolean zF5 = composer5.f(str_2);
                Object offsetXSlot = composer5.G();
                if (zF5 || offsetXSlot == empty3) {
                    offsetXSlot = N.d_2.J(0.0F);
                    composer5.a0(offsetXSlot);
                }
                N.e0_2 offsetX = (N.e0_2) offsetXSlot;
                composer5.p(false);
                composer5.Q(-621529880);
                boolean zF6 = composer5.f(str_2);
                Object offsetYSlot = composer5.G();
                if (zF6 || offsetYSlot == empty3) {
                    offsetYSlot = N.d_2.J(0.0F);
                    composer5.a0(offsetYSlot);
                }
                N.e0_2 offsetY = (N.e0_2) offsetYSlot;
                composer5.p(false);
                Z.n_2 modifier6 = Z.n_2.a;
                Z.q_2 modifierB = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier6, 1.0F),
                        g0.s_2.b, app.graphics.J_2.a);
                // full screen image box
                v0.H boxPolicy3 = s.r_2.e(Z.b_2.a, false);
                int i9 = composer5.P;
                N.m0_2 compositionLocals9 = composer5.m();
                Z.q_2 modifierD9 = Z.a_2.d(composer5, modifierB);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory4 = x0.j_2.b;
                composer5.U();
                if (composer5.O_3) {
                    composer5.l(nodeFactory4);
                } else {
                    composer5.d0();
                }
                x0.h_2 setMeasurePolicy4 = x0.j_2.f;
                N.d_2.T(setMeasurePolicy4, composer5, boxPolicy3);
                x0.h_2 setLocals4 = x0.j_2.e;
                N.d_2.T(setLocals4, composer5, compositionLocals9);
                x0.h_2 setHash4 = x0.j_2.g;
                if (composer5.O_3 || !J5.l_2.a(composer5.G(), i9)) {
                    l.c_2.n(i9, composer5, i9, setHash4);
                }
                x0.h_2 setModifier4 = x0.j_2.d;
                N.d_2.T(setModifier4, composer5, modifierD9);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The image is drawn by o2.x_2.d from a File built on the path, with a string
                // resource passed as its description.
                File file = new File(str_2);
                String imageDescription = q6.b_2.K(2131755221, composer5);
                Z.q_2 modifierC2 = androidx.compose.foundation.layout.c_2.c(modifier6, 1.0F);
                composer5.Q(-935730135);
                // ZoomGesture and UiLambda(..., 4) both take scale, offsetX and offsetY, and each
                // is rebuilt when any of the three f checks is true. The gesture goes to r0.x_2.a
                // with the path as its second argument, and UiLambda wraps that modifier through
                // androidx.compose.ui.graphics.a_2.a.
                boolean zF7 = composer5.f(scale) | composer5.f(offsetX) | composer5.f(offsetY);
                Object gestureSlot = composer5.G();
                if (zF7 || gestureSlot == empty3) {
                    gestureSlot = new ZoomGesture(scale, offsetX, offsetY, null);
                    composer5.a0(gestureSlot);
                }
                I5.e_2 function2 = (I5.e_2) gestureSlot;
                composer5.p(false);
                Z.q_2 modifierA2 = r0.x_2.a(modifierC2, str_2, function2);
                composer5.Q(-935717311);
                boolean zF8 = composer5.f(scale) | composer5.f(offsetX) | composer5.f(offsetY);
                Object layerSlot = composer5.G();
                if (zF8 || layerSlot == empty3) {
                    layerSlot = new UiLambda(scale, offsetX, offsetY, 4);
                    composer5.a0(layerSlot);
                }
                I5.c_2 function12 = (I5.c_2) layerSlot;
                composer5.p(false);
                o2.x_2.d(file, imageDescription, androidx.compose.ui.graphics.a_2.a(modifierA2, function12), null, null, composer5, 0, 129016);
                // The action row is placed with Z.b_2.c through the box scope, and s.e_2.j is
                // applied to it.
                Z.q_2 actionsModifier = s.e_2.j(boxScope.a(modifier6, Z.b_2.c));
                // action row
                s.l0_2 actionRowPolicy = s.k0_2.b(s.m_2.a, Z.b_2.q, composer5, 0);
                int i10 = composer5.P;
                N.m0_2 compositionLocals10 = composer5.m();
                Z.q_2 modifierD10 = Z.a_2.d(composer5, actionsModifier);
                composer5.U();
                if (composer5.O_3) {
                    composer5.l(nodeFactory4);
                } else {
                    composer5.d0();
                }
                N.d_2.T(setMeasurePolicy4, composer5, actionRowPolicy);
                N.d_2.T(setLocals4, composer5, compositionLocals10);
                if (composer5.O_3 || !J5.l_2.a(composer5.G(), i10)) {
                    l.c_2.n(i10, composer5, i10, setHash4);
                }
                N.d_2.T(setModifier4, composer5, modifierD10);
                composer5.Q(433924762);
                // Both extra actions are optional: each button appears only when its function in
                // state or callback is non-null. Example: with state null and callback set, only
                // the second action and the close button show. FileAction(4, ...) and
                // FileAction(5, ...) are rebuilt when f of the function or of the path is true.
                I5.c_2 function13 = (I5.c_2) this.state;
                if (function13 != null) {
                    composer5.Q(433926540);
                    boolean zF9 = composer5.f(function13) | composer5.f(str_2);
                    Object firstActionSlot = composer5.G();
                    if (zF9 || firstActionSlot == empty3) {
                        firstActionSlot = new FileAction(4, str_2, function13);
                        composer5.a0(firstActionSlot);
                    }
                    I5.a_2 function05 = (I5.a_2) firstActionSlot;
                    composer5.p(false);
                    K.Z0_2.g(function05, null, false, null, null, ImageViewerSingletons.firstActionIcon, composer5, 196608, 30);
                }
                composer5.p(false);
                composer5.Q(433933434);
                I5.c_2 function14 = (I5.c_2) this.callback;
                if (function14 != null) {
                    composer5.Q(433935245);
                    boolean zF10 = composer5.f(function14) | composer5.f(str_2);
                    Object secondActionSlot = composer5.G();
                    if (zF10 || secondActionSlot == empty3) {
                        secondActionSlot = new FileAction(5, str_2, function14);
                        composer5.a0(secondActionSlot);
                    }
                    I5.a_2 function06 = (I5.a_2) secondActionSlot;
                    composer5.p(false);
                    K.Z0_2.g(function06, null, false, null, null, ImageViewerSingletons.secondActionIcon, composer5, 196608, 30);
                }
                composer5.p(false);
                V.b_2 closeLabel = ImageViewerSingletons.closeLabel;
                // The close button is always shown and calls onAction.
                K.Z0_2.k((I5.a_2) this.onAction, null, false, null, null, null, null, null, null, closeLabel, composer5, 805306368, 510);
                composer5.p(true);
                // The two p(true) calls here pair in count with the two U() blocks this branch
                // opens, the image box and the action row.
                composer5.p(true);
            }
            result = t5.z_2.a;
            break;
        }
        }
        return result;
    }

    /**
     * Builds a K.n4 from the base typography in state. Each of the fifteen styles first passes
     * through AppTheme.withTypography with the family in onAction, and most then get G0.M_2.a
     * overrides. The result goes to K.Q0_2.a with extra and the content in callback. Here the skip
     * test is the inverse of invoke's: work runs when the low bits of p2 are not 2 or x() is
     * false, and K() is called otherwise.
     */
    private final Object applyTheme(Object invoke, Object p2) {
        N.p_2 composer6 = (N.p_2) invoke;
        if ((((Number) p2).intValue() & 3) != 2 || !composer6.x()) {
            K.n4 baseTypography = (K.n4) this.state;
            L0.r_2 fontFamily = (L0.r_2) this.onAction;
            // The three display styles take only the family change; no G0.M_2.a override follows
            // them.
            G0.M_2 displayLarge = AppTheme.withTypography(baseTypography.a, fontFamily);
            G0.M_2 displayMedium = AppTheme.withTypography(baseTypography.b, fontFamily);
            G0.M_2 displaySmall = AppTheme.withTypography(baseTypography.c, fontFamily);
            G0.M_2 headlineLargeBase = AppTheme.withTypography(baseTypography.d, fontFamily);
            // headingWeight goes to headlineLarge, headlineMedium, headlineSmall, titleLarge and
            // titleMedium. labelWeight goes to titleSmall and labelLarge. The body styles,
            // labelMedium and labelSmall pass null in that slot.
            L0.z_2 headingWeight = L0.z_2.o;
            G0.M_2 headlineLarge = G0.M_2.a(headlineLargeBase, 0L, 0L, headingWeight, null, null, 0L, 0, 0L, null, null, 16777211);
            // headlineMedium also passes q6.b_2.A(30) and q6.b_2.A(38) in the same two slots the
            // body styles use for size and line height.
            G0.M_2 headlineMedium = G0.M_2.a(AppTheme.withTypography(baseTypography.e, fontFamily), 0L, q6.b_2.A(30), headingWeight, null, null, 0L, 0, q6.b_2.A(38), null, null,
                    16646137);
            G0.M_2 headlineSmall = G0.M_2.a(AppTheme.withTypography(baseTypography.f, fontFamily), 0L, 0L, headingWeight, null, null, 0L, 0, 0L, null, null, 16777211);
            G0.M_2 titleLarge = G0.M_2.a(AppTheme.withTypography(baseTypography.g, fontFamily), 0L, q6.b_2.A(22), headingWeight, null, null, 0L, 0, 0L, null, null, 16777209);
            G0.M_2 titleMedium = G0.M_2.a(AppTheme.withTypography(baseTypography.h, fontFamily), 0L, q6.b_2.A(16), headingWeight, null, null, 0L, 0, 0L, null, null, 16777209);
            G0.M_2 titleSmallBase = AppTheme.withTypography(baseTypography.i, fontFamily);
            L0.z_2 labelWeight = L0.z_2.n;
            G0.M_2 titleSmall = G0.M_2.a(titleSmallBase, 0L, 0L, labelWeight, null, null, 0L, 0, 0L, null, null, 16777211);
            G0.M_2 bodyLargeBase = AppTheme.withTypography(baseTypography.j, fontFamily);
            // The body styles pair size with line height as 17 with 27, 14 with 21, and 13 with
            // 18. Each also passes q6.b_2.A(0) in the seventh slot and the same trailing integer.
            long bodyLargeSize = q6.b_2.A(17);
            long bodyLargeLineHeight = q6.b_2.A(27);
            G0.M_2 bodyLarge = G0.M_2.a(bodyLargeBase, 0L, bodyLargeSize, null, null, null, q6.b_2.A(0), 0, bodyLargeLineHeight, null, null, 16646013);
            G0.M_2 bodyMediumBase = AppTheme.withTypography(baseTypography.k, fontFamily);
            long bodyMediumSize = q6.b_2.A(14);
            long bodyMediumLineHeight = q6.b_2.A(21);
            G0.M_2 bodyMedium = G0.M_2.a(bodyMediumBase, 0L, bodyMediumSize, null, null, null, q6.b_2.A(0), 0, bodyMediumLineHeight, null, null, 16646013);
            G0.M_2 bodySmallBase = AppTheme.withTypography(baseTypography.l, fontFamily);
            long bodySmallSize = q6.b_2.A(13);
            long bodySmallLineHeight = q6.b_2.A(18);
            G0.M_2 bodySmall = G0.M_2.a(bodySmallBase, 0L, bodySmallSize, null, null, null, q6.b_2.A(0), 0, bodySmallLineHeight, null, null, 16646013);
            // Label sizes step down from 14 to 13 to 12, and only labelLarge also sets a weight.
            G0.M_2 labelLarge = G0.M_2.a(AppTheme.withTypography(baseTypography.m, fontFamily), 0L, q6.b_2.A(14), labelWeight, null, null, 0L, 0, 0L, null, null, 16777209);
            G0.M_2 labelMedium = G0.M_2.a(AppTheme.withTypography(baseTypography.n, fontFamily), 0L, q6.b_2.A(13), null, null, null, 0L, 0, 0L, null, null,
                    16777213);
            G0.M_2 labelSmall = G0.M_2.a(AppTheme.withTypography(baseTypography.o, fontFamily), 0L, q6.b_2.A(12), null, null, null, 0L, 0, 0L, null, null,
                    16777213);
            // The constructor takes the fifteen styles in the order display, headline, title,
            // body, label, each as large, medium, small. Every argument is a G0.M_2, so swapping
            // two arguments would still compile but assign the wrong styles.
            K.n4 typography = new K.n4(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                    titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            V.b_2 content = (V.b_2) this.callback;
            // extra is cast to K.g0_2 and passed first, with null second, the new typography third
            // and the content from callback fourth.
            K.Q0_2.a((K.g0_2) this.extra, null, typography, content, composer6, 0);
        } else {
            composer6.K();
        }
        return t5.z_2.a;
    }
}
