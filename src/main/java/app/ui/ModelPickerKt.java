/*
 * Builds the chat composer and the model and effort pickers with Jetpack Compose. composerBar is
 * the entry point: it keeps per-thread draft and dictation buffers, derives send, stop, steer and
 * voice states from AgentUiState, and hands them to statusRow, modelList, actionButton,
 * timestampMenu and the field content objects. modelHeader and modelDialog show and change the
 * selected model, and effortSlider moves among the efforts that model supports. The plain helpers
 * resolveEffort, effortLabel, displayName and supportedEfforts turn catalog data into the labels
 * and lists these composables share. Every composable has the same shape: it builds a dirty bit
 * mask from changed, draws unless every field reports unchanged, then stores a restart object
 * holding its own arguments.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;
import app.agent.chat.ModelInfo.Effort;
import app.agent.chat.ModelInfo;
import app.agent2.QueuedTurn;
import app.talvalix.text.RetryFlag;
import agent.TurnPhase;
import app.ui.ChatActionLambda;
import app.voice.ScreenAction;
import chat.SliderChange;
import app.tasks.ActionDispatcher;
import common.LabelSemantics;
import app.tasks.StateSetter;
import app.voice.DictationPhase;
import app.voice.DictationState;
import notice.Announcement;
import app.voice.ComposeLambda;
import state.EffortCommit;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Holds only static members. effortLevels and effortScale are the two lists the effort helpers
 * share, and every composable takes the composer and a changed bit mask as its last parameters.
 */
public abstract class ModelPickerKt {

    /**
     * The subset, in order, that supportedEfforts filters by. A model option outside these four
     * ("none", "minimal", "max") never becomes a slider stop, even though effortLabel can still
     * name it.
     */
    public static final List effortLevels = v5.n_2.d0(new String[]{"low", "medium", "high", "xhigh"});
    /**
     * The full ordered scale, used only to measure distance. Positions run from 0 for "none" to 6
     * for "max", so "medium" is 3 and "xhigh" is 5. effortSlider compares supported efforts by
     * these positions.
     */
    public static final List effortScale = v5.n_2.d0(new String[]{"none", "minimal", "low", "medium", "high", "xhigh", "max"});

    /**
     * Draws the message composer for agentUiState.activeSessionId and wires it to agentUiActions.
     * actionHandler reaches the field content and actionCallback reaches the dictation bar. The
     * draft text and the three dictation holders are created once here and passed by reference
     * into every effect and callback below, so all of them read and write the same values.
     */
    public static final void composerBar(AgentUiState agentUiState, AgentUiActions agentUiActions, J5.c_2 actionHandler,
            J5.a_2 actionCallback, N.p_2 composer, int changed) {
        K5.l_2.e(agentUiState, "state");
        composer.S(1825736800);
        int dirty;
        // Each parameter gets a three-bit field in dirty: bits 1-3 for the first, 4-6 for the
        // second, and so on. If the caller already filled that field in changed, it is kept as is.
        // Otherwise the result of composer.h/f/g picks 4 for true or 2 for false, shifted into
        // place; for the second parameter that is 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actionHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(actionCallback) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the false value of all four fields, and the 0x493 mask also
        // needs bit 0 clear. Only then, and only when composer.x() is true, does the body take the
        // K() branch instead of drawing.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            // N.l_2.a is the marker that composer.G() is compared with. Every remembered object
            // below is built fresh only when the read equals this marker or one of its listed
            // inputs reports a change.
            N.W_2 empty = N.l_2.a;
            // The draft text's key array holds only threadId, so its identity follows the thread
            // and not this function's other inputs. ComposeLambda(25) supplies the initial value.
            Object[] textKeys = new Object[1];
            String threadId = agentUiState.activeSessionId;
            textKeys[0] = threadId;
            composer.Q(-440840531);
            Object textInit = composer.G();
            if (textInit == empty) {
                textInit = new ComposeLambda(25);
                composer.a0(textInit);
            }
            J5.a_2 textFactory = (J5.a_2) textInit;
            composer.p(false);
            N.c0_2 text = (N.c0_2) r6.b_2.A(textKeys, null, textFactory, composer, 3072, 6);
            composer.Q(-440839003);
            Object announcementInit = composer.G();
            if (announcementInit == empty) {
                // The announcement starts as null, and while it stays null no dialog is composed.
                // Once an Announcement is stored here, timestampMenu is drawn on every pass until
                // something changes the holder again.
                announcementInit = N.d_2.O(null, N.W_2.f);
                composer.a0(announcementInit);
            }
            N.c0_2 announcementState = (N.c0_2) announcementInit;
            composer.p(false);
            Announcement announcement = (Announcement) announcementState.getValue();
            composer.Q(-440836751);
            if (announcement != null) {
                composer.Q(581484405);
                boolean actionsChanged = composer.h(agentUiActions);
                Object openInit = composer.G();
                if (actionsChanged || openInit == empty) {
                    // onOpen captures agentUiActions, so it is rebuilt whenever those change.
                    // onDismiss captures only the holder and is built once.
                    openInit = new AlertState(5, announcementState, agentUiActions);
                    composer.a0(openInit);
                }
                J5.a_2 onOpen = (J5.a_2) openInit;
                Object dismissInit = B.b_2.f(581487213, composer, false);
                if (dismissInit == empty) {
                    dismissInit = new StateSetter(announcementState, 27);
                    composer.a0(dismissInit);
                }
                J5.a_2 onDismiss = (J5.a_2) dismissInit;
                composer.p(false);
                timestampMenu(announcement, onOpen, onDismiss, composer, 384);
            }
            composer.p(false);
            // The three dictation buffers use the same threadId key as the draft text, so all four
            // are tied to the same thread.
            Object[] anchorKeys = {threadId};
            composer.Q(-440821672);
            Object anchorInit = composer.G();
            if (anchorInit == empty) {
                anchorInit = new ComposeLambda(26);
                composer.a0(anchorInit);
            }
            J5.a_2 anchorFactory = (J5.a_2) anchorInit;
            composer.p(false);
            N.c0_2 dictationAnchor = (N.c0_2) r6.b_2.A(anchorKeys, null, anchorFactory, composer, 3072, 6);
            Object[] pendingKeys = {threadId};
            composer.Q(-440818504);
            Object pendingInit = composer.G();
            if (pendingInit == empty) {
                pendingInit = new ComposeLambda(27);
                composer.a0(pendingInit);
            }
            J5.a_2 pendingFactory = (J5.a_2) pendingInit;
            composer.p(false);
            N.c0_2 dictationPending = (N.c0_2) r6.b_2.A(pendingKeys, null, pendingFactory, composer, 3072, 6);
            Object[] committedKeys = {threadId};
            composer.Q(-440815402);
            Object committedInit = composer.G();
            if (committedInit == empty) {
                committedInit = new ComposeLambda(28);
                composer.a0(committedInit);
            }
            J5.a_2 committedFactory = (J5.a_2) committedInit;
            composer.p(false);
            N.c0_2 dictationCommitted = (N.c0_2) r6.b_2.A(committedKeys, null, committedFactory, composer, 3072, 6);
            composer.Q(-440812959);
            // The dictation effect object is rebuilt when the dictation state or any of the four
            // holders it captures is replaced. It is then handed to N.d_2.f with dictation as the
            // key, so a new DictationState runs it again.
            boolean anchorChanged = composer.f(dictationAnchor);
            DictationState dictation = agentUiState.dictation;
            boolean dictationKeysChanged = anchorChanged | composer.h(dictation) | composer.f(dictationCommitted)
                    | composer.f(dictationPending) | composer.f(text);
            Object dictationEffect = composer.G();
            if (dictationKeysChanged || dictationEffect == empty) {
                dictationEffect = new DictationTextEffect(dictation, dictationAnchor, dictationCommitted, dictationPending,
                        text, null);
                composer.a0(dictationEffect);
            }
            J5.e_2 dictationBlock = (J5.e_2) dictationEffect;
            composer.p(false);
            N.d_2.f(dictationBlock, composer, dictation);
            e0.g_2 focusManager = (e0.g_2) composer.k(y0.d0_2.g);
            ConnectionState connection = agentUiState.voiceState;
            boolean connectionActive = connection.isActive();
            RetryFlag turn = agentUiState.runState;
            boolean turnRunning;
            // A turn counts as running here only when it is active, belongs to this thread and the
            // connection is not active. Example: an active turn on thread "a" while "b" is shown
            // gives false, so buttonKind later falls through to SEND or VOICE.
            if (turn.isActive() && K5.l_2.a(turn.threadId, threadId) && !connectionActive) {
                turnRunning = true;
            } else {
                turnRunning = false;
            }
            TurnPhase turnStoppingPhase = TurnPhase.STOPPING;
            boolean turnStopping;
            // turnStopping ignores the thread: a STOPPING turn on any thread blocks canSend while
            // the connection is inactive.
            if (turn.phase == turnStoppingPhase && !connectionActive) {
                turnStopping = true;
            } else {
                turnStopping = false;
            }
            ConnectionPhase connectionStoppingPhase = ConnectionPhase.STOPPING;
            ConnectionPhase connectionPhase = connection.phase;
            boolean connectionStopping;
            if (connectionPhase == connectionStoppingPhase) {
                connectionStopping = true;
            } else {
                connectionStopping = false;
            }
            // connectionTransitioning covers both STARTING and STOPPING and only goes to the field
            // content; canSend checks STOPPING alone.
            boolean connectionTransitioning = v5.l_2.f0(
                    new ConnectionPhase[]{ConnectionPhase.STARTING, connectionStoppingPhase}).contains(connectionPhase);
            composer.Q(-440778626);
            boolean textEffectChanged = composer.h(agentUiState) | composer.f(text) | composer.h(agentUiActions);
            Object textEffect = composer.G();
            if (textEffectChanged || textEffect == empty) {
                textEffect = new ComposerTextEffect(agentUiState, agentUiActions, text, null);
                composer.a0(textEffect);
            }
            J5.e_2 textBlock = (J5.e_2) textEffect;
            composer.p(false);
            // ComposerTextEffect is keyed on agentUiState.incomingDraft, so each new draft event runs
            // it once against the current state, actions and text holder.
            N.d_2.f(textBlock, composer, agentUiState.incomingDraft);
            boolean textBlank = S5.p_2.H0((String) text.getValue());
            boolean canSend;
            // Sending needs a thread, non-blank text, a state that is not busy, and neither the
            // turn nor the connection in a stopping phase. Example: text "hi" with busy true gives
            // false, and a STOPPING turn gives false even with text present.
            if (threadId != null && !textBlank && !agentUiState.isLoadingMessages && !turnStopping && !connectionStopping) {
                canSend = true;
            } else {
                canSend = false;
            }
            // ready is computed from the state alone and is used only by the field content.
            boolean ready = ComposerChecks.isReady(agentUiState);
            // The order of tests matters. Running with text gives STEER, running without text
            // gives STOP, and text without a running turn gives SEND. Blank text gives SEND only
            // while some turn is active and the connection is inactive, which here means a turn on
            // another thread. Everything else is VOICE.
            ComposerButtonKind buttonKind = turnRunning && !textBlank ? ComposerButtonKind.STEER
                    : turnRunning ? ComposerButtonKind.STOP
                    : !textBlank ? ComposerButtonKind.SEND
                    : turn.isActive() && !connectionActive ? ComposerButtonKind.SEND : ComposerButtonKind.VOICE;
            composer.Q(-440751023);
            boolean sendChanged = composer.h(dictation) | composer.f(dictationAnchor) | composer.f(text)
                    | composer.h(focusManager) | composer.h(agentUiActions);
            Object sendInit = composer.G();
            // onSend (ComposerCallbacks variant 0) captures the dictation state, focus manager,
            // actions, draft holder and anchor holder. It is rebuilt if any of these change, so it
            // never holds stale actions.
            if (sendChanged || sendInit == empty) {
                ComposerCallbacks callbacks = new ComposerCallbacks(dictation, focusManager, agentUiActions, text,
                        dictationAnchor, 0);
                composer.a0(callbacks);
                sendInit = callbacks;
            }
            J5.a_2 onSend = (J5.a_2) sendInit;
            Object focusInit = B.b_2.f(-440743532, composer, false);
            // The focus requester is created once and given both to ComposerFocusEffect and to
            // ComposerFieldContent.
            if (focusInit == empty) {
                focusInit = new e0.o_2();
                composer.a0(focusInit);
            }
            e0.o_2 focusRequester = (e0.o_2) focusInit;
            composer.p(false);
            y0.B0_2 keyboard = (y0.B0_2) composer.k(y0.d0_2.n);
            Boolean connectionKey = connectionActive;
            composer.Q(-440734061);
            boolean focusChanged = composer.h(agentUiState) | composer.g(connectionActive) | composer.f(keyboard)
                    | composer.h(dictation) | composer.f(onSend) | composer.h(agentUiActions);
            Object focusEffect = composer.G();
            // focusBlock is rebuilt whenever its captured inputs change, but N.T_2 is rebuilt only
            // when focusRequest, connectionActive or threadId change. The object kept is therefore
            // built from whatever focusBlock was when those keys last changed.
            if (focusChanged || focusEffect == empty) {
                ComposerFocusEffect effect = new ComposerFocusEffect(agentUiState, connectionActive, keyboard, dictation,
                        onSend, agentUiActions, focusRequester, null);
                composer.a0(effect);
                focusEffect = effect;
            }
            J5.e_2 focusBlock = (J5.e_2) focusEffect;
            composer.p(false);
            z5.h_2 effectContext = ((N.EffectContext) composer.b).h();
            boolean effectKeysChanged = composer.f(agentUiState.composerLaunch) | composer.f(connectionKey)
                    | composer.f(threadId);
            Object launchedInit = composer.G();
            if (effectKeysChanged || launchedInit == empty) {
                launchedInit = new N.T_2(effectContext, focusBlock);
                composer.a0(launchedInit);
            }
            N.T_2 launchedEffect = (N.T_2) launchedInit;
            composer.Q(-440714943);
            // SendAction captures turnRunning as a plain boolean, so turnRunning is one of its
            // keys. Without it, a stale value would survive a turn starting or ending.
            boolean primaryChanged = composer.h(dictation) | composer.f(dictationAnchor) | composer.f(dictationPending)
                    | composer.f(dictationCommitted) | composer.h(agentUiActions) | composer.f(text)
                    | composer.g(turnRunning) | composer.h(agentUiState);
            Object primaryInit = composer.G();
            if (primaryChanged || primaryInit == empty) {
                SubmitInputAction sendAction = new SubmitInputAction(dictation, agentUiActions, turnRunning, agentUiState,
                        dictationAnchor, dictationPending, dictationCommitted, text);
                composer.a0(sendAction);
                primaryInit = sendAction;
            }
            J5.a_2 onPrimaryAction = (J5.a_2) primaryInit;
            composer.p(false);
            composer.Q(-440697919);
            boolean cancelChanged = composer.f(text) | composer.f(dictationPending) | composer.f(dictationAnchor)
                    | composer.f(dictationCommitted) | composer.h(agentUiActions);
            Object cancelInit = composer.G();
            if (cancelChanged || cancelInit == empty) {
                // Cancel uses the five-argument ComposerCallbacks constructor and captures the
                // actions and the four text holders, but not the dictation state.
                ComposerCallbacks callbacks = new ComposerCallbacks(agentUiActions, dictationPending, dictationAnchor,
                        text, dictationCommitted);
                composer.a0(callbacks);
                cancelInit = callbacks;
            }
            J5.a_2 onDictationCancel = (J5.a_2) cancelInit;
            composer.p(false);
            boolean dictationBarShown;
            // The dictation bar replaces the text field only while dictation is active and the
            // connection is inactive.
            if (dictation.isActive() && !connectionActive) {
                dictationBarShown = true;
            } else {
                dictationBarShown = false;
            }
            // The column fills the width on the colorScheme n background. It uses 12 for both
            // horizontal padding values, spacing 6 as the top value, 10 as the bottom value, and 6
            // as the gap between children.
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            N.a1_2 localColorScheme = K.h0_2.a;
            Z.q_2 background = s.e_2.i(androidx.compose.foundation.a_2.b(fillWidth,
                    ((K.f0_2) composer.k(localColorScheme)).n, g0.J_2.a));
            float horizontalPadding = 12;
            float spacing = 6;
            Z.q_2 padded = androidx.compose.animation.b_2.a(
                    androidx.compose.foundation.layout.a_2.n(background, horizontalPadding, spacing, horizontalPadding, 10));
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            // The steps from composer.P to the last N.d_2.V set up the column node.
            // composer.l(constructor) runs when composer.O_3 is true and d0() runs otherwise. The
            // composite key is written only when O_3 is true or the stored key differs. The same
            // pattern recurs in every layout block of this file.
            int compositeKey = composer.P;
            N.n0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, columnPolicy);
            N.d_2.V(x0.j_2.e, composer, locals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
                l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, materialized);
            composer.Q(851161655);
            composer.Q(581641544);
            // The status row appears for any active turn, including one on another thread. Its
            // Stop button shows when the turn is not running here or the dictation bar is up, and
            // only while the connection is inactive.
            if (turn.isActive()) {
                statusRow(turn, (!turnRunning || dictationBarShown) && !connectionActive, agentUiActions.onStop, composer, 0);
            }
            composer.p(false);
            composer.Q(581649397);
            // dirty & 0x7e keeps the fields of the first two parameters (bits 1-6). modelList
            // takes the same two values in the same order, state then actions.
            if (!agentUiState.queuedTurns.isEmpty()) {
                modelList(agentUiState, agentUiActions, composer, dirty & 0x7e);
            }
            composer.p(false);
            composer.Q(581652233);
            if (dictationBarShown) {
                String textValue = (String) text.getValue();
                DictationPhase dictationStoppingPhase = DictationPhase.STOPPING;
                boolean dictationStopping = dictation.phase == dictationStoppingPhase;
                // dirty >> 3 & 0x380 moves actionCallback's field from bits 10-12 down to bits
                // 7-9. That is the slot of dictationBar's third argument, where actionCallback is
                // passed.
                V.b_2 trailing = V.c_2.b(636179666, new ComposerSlot(agentUiState, agentUiActions, 0), composer);
                ComposerParts.dictationBar(textValue, dictation.id, actionCallback, onDictationCancel, dictationStopping,
                        onSend, canSend, turnRunning, onPrimaryAction, null, trailing, composer, dirty >> 3 & 0x380, 6);
                composer.p(false);
                composer.p(false);
            } else {
                Object interactionInit = B.b_2.f(581670621, composer, false);
                if (interactionInit == empty) {
                    interactionInit = new r.k_2();
                    composer.a0(interactionInit);
                }
                r.k_2 interactionSource = (r.k_2) interactionInit;
                composer.p(false);
                long borderColor;
                // The border color follows the boolean read from interactionSource and then goes
                // through l.P_2.a with 200 and its own label. The same interactionSource is passed
                // into the field content, so the border and the field share one source.
                if ((Boolean) a2.c_2.h(interactionSource, composer, 6).getValue()) {
                    composer.Q(581675592);
                    borderColor = ((ThemeColors) composer.k(AppTheme.localColors)).focusedBorder;
                    composer.p(false);
                } else {
                    composer.Q(581676353);
                    borderColor = ((ThemeColors) composer.k(AppTheme.localColors)).border;
                    composer.p(false);
                }
                N.Z0_2 animatedBorder = l.P_2.a(borderColor, m.e_2.r(200, 0, null, 6), "composer-border", composer, 432, 8);
                // The field sits on a 26-rounded surface with a 1-wide border in the animated
                // color. ComposerFieldContent receives every flag and callback derived above, so
                // changing how buttonKind, canSend or ready are computed changes the field without
                // touching that class.
                K.W3_2.a(null, y.e_2.a(26), ((K.f0_2) composer.k(localColorScheme)).p, 0L, 0.0F, 0.0F,
                        a1.d_2.a(1, ((g0.s_2) animatedBorder.getValue()).a),
                        V.c_2.b(1087774641,
                        new ComposerFieldContent(agentUiState, turnRunning, connectionActive, agentUiActions, text, onSend,
                                buttonKind, turnStopping, ready, connectionStopping, canSend, onPrimaryAction,
                                connectionTransitioning, actionHandler, announcementState, dictation, interactionSource,
                                focusRequester),
                        composer), composer, 12582912, 57);
                composer.p(false);
            }
            composer.p(true);
        }
        // After drawing or taking the unchanged path, the function stores an ActionProgress
        // holding its four arguments and the original changed on the scope from composer.r(), when
        // that scope is non-null. Every composable here ends the same way with its own class.
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionProgress(agentUiState, agentUiActions, actionHandler, actionCallback, changed, 5);
        }
    }

    /**
     * Draws an add button that opens a menu. The three item callbacks, the optional announcement
     * and its callback all go to MenuItems, which also receives the expanded holder.
     */
    public static final void addMenuButton(boolean enabled, J5.a_2 onFirstItem, J5.a_2 onSecondItem, J5.a_2 onThirdItem,
            Announcement announcement, J5.a_2 onAnnouncement, N.p_2 composer, int changed) {
        composer.S(871889151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onFirstItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSecondItem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onThirdItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(announcement) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onAnnouncement) ? 131072 : 65536;
        }
        // 74898 is the false value of all six fields: 2 + 16 + 128 + 1024 + 8192 + 65536.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1535729044);
            Object expandedInit = composer.G();
            N.W_2 empty = N.l_2.a;
            if (expandedInit == empty) {
                // expanded starts false and is shared by the open toggle, the close toggle, the
                // menu items and MenuCloseEffect.
                expandedInit = N.d_2.O(Boolean.FALSE, N.W_2.f);
                composer.a0(expandedInit);
            }
            N.c0_2 expanded = (N.c0_2) expandedInit;
            composer.p(false);
            Boolean enabledKey = enabled;
            composer.Q(1535731056);
            // (dirty & 0xe) == 4 means composer.g(enabled) returned true. MenuCloseEffect is then
            // rebuilt and, keyed on enabledKey, runs with the new enabled value and the expanded
            // holder.
            boolean enabledChanged = (dirty & 0xe) == 4;
            Object closeEffect = composer.G();
            if (enabledChanged || closeEffect == empty) {
                closeEffect = new ResetStateCoroutine(enabled, expanded, null);
                composer.a0(closeEffect);
            }
            J5.e_2 closeBlock = (J5.e_2) closeEffect;
            composer.p(false);
            N.d_2.f(closeBlock, composer, enabledKey);
            Z.n_2 modifier = Z.n_2.a;
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int compositeKey = composer.P;
            N.n0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, boxPolicy);
            N.d_2.V(x0.j_2.e, composer, locals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
                l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, materialized);
            composer.Q(-296577760);
            Object openInit = composer.G();
            if (openInit == empty) {
                openInit = new MenuToggle(expanded, 0);
                composer.a0(openInit);
            }
            J5.a_2 onOpen = (J5.a_2) openInit;
            composer.p(false);
            // dirty << 6 & 0x380 moves enabled's field from bits 1-3 to bits 7-9, which matches
            // enabled's place as the third argument of the button call.
            K.Z0_2.h(onOpen, null, enabled, null, null, ComposerSingletons.addButtonIcon, composer,
                    dirty << 6 & 0x380 | 0x30006, 26);
            boolean expandedValue = (Boolean) expanded.getValue();
            composer.Q(-296571999);
            Object closeInit = composer.G();
            if (closeInit == empty) {
                closeInit = new MenuToggle(expanded, 1);
                composer.a0(closeInit);
            }
            J5.a_2 onClose = (J5.a_2) closeInit;
            composer.p(false);
            // The menu reads expanded's current value. onClose is MenuToggle variant 1 and onOpen
            // is variant 0, both over the same holder.
            K.p_2.a(expandedValue, onClose, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(802202666,
                    new MenuItems(onFirstItem, onSecondItem, onThirdItem, announcement, onAnnouncement, expanded), composer),
                    composer, 48, 48);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AddMenuRestart(enabled, onFirstItem, onSecondItem, onThirdItem, announcement, onAnnouncement,
                    changed);
        }
    }

    /**
     * Stores expanded, autoboxed to Boolean, into the holder and does nothing else.
     */
    public static final void setExpanded(N.c0_2 state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Shows caption on a 12-rounded surface in surfaceMuted. CaptionContent variant 0 receives
     * both arguments, so actionCallback is used there.
     */
    public static final void captionText(String caption, J5.a_2 actionCallback, N.p_2 composer, int changed) {
        composer.S(1534115208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(caption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actionCallback) ? 32 : 16;
        }
        // 18 is 2 + 16, the false value of both fields, and bit 0 must be clear.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            K.W3_2.a(null, y.e_2.a(12), ((ThemeColors) composer.k(AppTheme.localColors)).surfaceMuted, 0L, 0.0F, 0.0F,
                    null, V.c_2.b(378046115, new CaptionContent(caption, actionCallback, 0), composer), composer,
                    12582912, 121);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenAction(caption, actionCallback, changed, 1);
        }
    }

    /**
     * Previews file. actionCallback is passed as the first argument of D3.b_2.a and also into the
     * ContentLambda body. attachmentList passes a StateSetter over its selection holder.
     */
    public static final void attachmentPreview(File file, J5.a_2 actionCallback, N.p_2 composer, int changed) {
        composer.S(-2130141398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actionCallback) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // dirty >> 3 & 0xe moves actionCallback's field from bits 4-6 into bits 1-3, the first
            // argument slot, where actionCallback is passed.
            D3.b_2.a(actionCallback, new W0.p_2(3),
                    V.c_2.b(-147977343, new ComposerDialogContent(8, actionCallback, file), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchLambda(file, changed, 9, actionCallback);
        }
    }

    /**
     * Draws a 64-sized thumbnail of file that fires onSelect on tap. A 32-sized corner
     * target fires onRemove. label is given to the semantics builders of both targets.
     */
    public static final void imageCard(String label, File file, J5.a_2 onSelect, J5.a_2 onRemove,
            N.p_2 composer, int changed) {
        composer.S(288663518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(file) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRemove) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(1628974990);
            boolean fileChanged = composer.f(file);
            Object requestInit = composer.G();
            N.W_2 empty = N.l_2.a;
            // The request is rebuilt only when file reports a change. A new context alone keeps
            // the old request.
            if (fileChanged || requestInit == empty) {
                y2.h_2 builder = new y2.h_2(context);
                builder.c = file;
                // The request always asks for 192 by 192, regardless of the 64-sized card.
                z2.g_2 size = new z2.g_2(new z2.a_2(192), new z2.a_2(192));
                builder.l = new z2.e_2(size);
                builder.n = null;
                builder.o = null;
                builder.p = null;
                requestInit = builder.a();
                composer.a0(requestInit);
            }
            y2.i_2 request = (y2.i_2) requestInit;
            composer.p(false);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 cardSize = androidx.compose.foundation.layout.c_2.k(modifier, 64);
            v0.H outerPolicy = s.r_2.e(Z.b_2.a, false);
            int outerKey = composer.P;
            N.n0_2 outerLocals = composer.m();
            Z.q_2 outerModifier = Z.a_2.d(composer, cardSize);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, outerPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, outerLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), outerKey)) {
                l.a_2.p(outerKey, composer, outerKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, outerModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            v0.M_2 crop = v0.i_2.a;
            Z.q_2 fillSize = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float baseSize = 12;
            // baseSize 12 is used twice: as the clip corner radius here and as the icon size
            // inside the badge.
            Z.q_2 clipped = Z4.o5.I(fillSize, y.e_2.a(baseSize));
            long surfaceMuted = ((ThemeColors) composer.k(AppTheme.localColors)).surfaceMuted;
            Y3.a_2 rectangle = g0.J_2.a;
            Z.q_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(clipped, surfaceMuted,
                    rectangle), false, null, new E0.h_2(0), onSelect, 1);
            composer.Q(713914464);
            boolean contextChanged = composer.h(context);
            int labelFlag = dirty & 0xe;
            // labelFlag == 4 means composer.f(label) returned true. Both semantics objects are
            // rebuilt on a label or context change, and variants 0 and 1 give the image and the
            // corner target separate descriptions.
            boolean imageKeysChanged = labelFlag == 4 | contextChanged;
            Object imageSemanticsInit = composer.G();
            if (imageKeysChanged || imageSemanticsInit == empty) {
                imageSemanticsInit = new SemanticsDescriber(0, context, label);
                composer.a0(imageSemanticsInit);
            }
            J5.c_2 imageSemantics = (J5.c_2) imageSemanticsInit;
            composer.p(false);
            p2.x_2.b(request, null, E0.m_2.b(clickable, false, imageSemantics), crop, composer, 1572912);
            Z.i_2 topEnd = Z.b_2.c;
            // The corner target is aligned to topEnd of the 64 box and sized 32. Inside it, a
            // 20-sized circle with 4 of padding, filled with g0.s_2.b at 0.6 alpha, holds the
            // icon.
            Z.q_2 removeClickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.k(
                    boxScope.a(modifier, topEnd), 32), false, null, new E0.h_2(0), onRemove, 1);
            composer.Q(713924231);
            boolean removeKeysChanged = labelFlag == 4 | composer.h(context);
            Object removeSemanticsInit = composer.G();
            if (removeKeysChanged || removeSemanticsInit == empty) {
                removeSemanticsInit = new SemanticsDescriber(1, context, label);
                composer.a0(removeSemanticsInit);
            }
            J5.c_2 removeSemantics = (J5.c_2) removeSemanticsInit;
            composer.p(false);
            Z.q_2 removeModifier = E0.m_2.b(removeClickable, false, removeSemantics);
            v0.H removePolicy = s.r_2.e(topEnd, false);
            int removeKey = composer.P;
            N.n0_2 removeLocals = composer.m();
            Z.q_2 removeMaterialized = Z.a_2.d(composer, removeModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, removePolicy);
            N.d_2.V(setLocals, composer, removeLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), removeKey)) {
                l.a_2.p(removeKey, composer, removeKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, removeMaterialized);
            Z.q_2 badge = androidx.compose.foundation.a_2.b(Z4.o5.I(androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.k(modifier, 4), 20), y.e_2.a), g0.s_2.b(0.6F, g0.s_2.b),
                    rectangle);
            v0.H badgePolicy = s.r_2.e(Z.b_2.e, false);
            int badgeKey = composer.P;
            N.n0_2 badgeLocals = composer.m();
            Z.q_2 badgeMaterialized = Z.a_2.d(composer, badge);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, badgePolicy);
            N.d_2.V(setLocals, composer, badgeLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), badgeKey)) {
                l.a_2.p(badgeKey, composer, badgeKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, badgeMaterialized);
            K.O0_2.b(p0.c_2.o(), null, androidx.compose.foundation.layout.c_2.k(modifier, baseSize), g0.s_2.c, composer,
                    3504, 0);
            // B.b_2.s takes three true flags, one for each of the three boxes opened above: badge,
            // corner target and card.
            B.b_2.s(composer, true, true, true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionProgress(label, file, onSelect, onRemove, changed, 4);
        }
    }

    /**
     * Shows list as a row of items spaced 6 apart and centered vertically, plus a preview of the
     * item selected by path. Items are cast to Attachment when the selection is checked, so list
     * must hold Attachment values.
     */
    public static final void attachmentList(List list, J5.c_2 actionHandler, N.p_2 composer, int changed) {
        composer.S(-3132918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actionHandler) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // An empty list draws nothing and returns at once, after storing a ListPanelContent
            // variant 0 on the scope. In that case the selection holder is never created.
            if (list.isEmpty()) {
                N.t0_2 emptyScope = composer.r();
                if (emptyScope != null) {
                    emptyScope.d = new ListPanelContent(list, actionHandler, changed, 0);
                }
                return;
            }
            composer.Q(-1803972077);
            Object selectionInit = composer.G();
            N.W_2 empty = N.l_2.a;
            if (selectionInit == empty) {
                // selection holds a path, or null for none. It is passed into BriefingItem variant
                // 3 together with list and actionHandler.
                selectionInit = N.d_2.O(null, N.W_2.f);
                composer.a0(selectionInit);
            }
            N.c0_2 selection = (N.c0_2) selectionInit;
            composer.p(false);
            s.j_2 spacing = s.m_2.g(6);
            Z.h_2 centerVertically = Z.b_2.r;
            composer.Q(-1803966811);
            // (dirty & 0x70) == 32 means actionHandler reported a change, and composer.h(list) is
            // asked again. Either result rebuilds the item content.
            boolean contentChanged = (dirty & 0x70) == 32 | composer.h(list);
            Object contentInit = composer.G();
            if (contentChanged || contentInit == empty) {
                contentInit = new BriefingItem(list, actionHandler, selection, 3);
                composer.a0(contentInit);
            }
            J5.c_2 content = (J5.c_2) contentInit;
            composer.p(false);
            a2.z_2.h(null, null, null, false, spacing, centerVertically, null, false, content, composer, 221184, 207);
            // The selection only counts while its attachment is still in the list.
            String selected = (String) selection.getValue();
            if (selected != null) {
                boolean found = false;
                for (Object item : list) {
                    if (K5.l_2.a(((Attachment) item).path, selected)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    selected = null;
                }
            }
            // A path missing from list counts as no selection for this pass only. The holder keeps
            // the path, so if an item with the same path comes back, the preview shows again.
            if (selected != null) {
                File file = new File(selected);
                composer.Q(-1042292199);
                Object closeInit = composer.G();
                if (closeInit == empty) {
                    closeInit = new StateSetter(selection, 29);
                    composer.a0(closeInit);
                }
                J5.a_2 onClose = (J5.a_2) closeInit;
                composer.p(false);
                attachmentPreview(file, onClose, composer, 48);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListPanelContent(list, actionHandler, changed, 1);
        }
    }

    /**
     * Centers text between two divider lines. Both line modifiers take weight 1, so they split the
     * width the text leaves. The text is 13 with an 18 line height in the muted color, and 300 is
     * passed to its width modifier.
     */
    public static final void sectionTitle(String text, N.p_2 composer, int changed) {
        K5.l_2.e(text, "text");
        composer.S(-1112027638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One field only: (dirty & 3) == 2 needs bit 1 set (text reported unchanged) and bit 0
        // clear.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 2, 1);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(10), centerVertically, composer, 54);
            int compositeKey = composer.P;
            N.n0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, rowPolicy);
            N.d_2.V(x0.j_2.e, composer, locals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
                l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, materialized);
            s.n0_2 rowScope = s.n0_2.a;
            Z.q_2 leftLine = rowScope.a(modifier, 1.0F, true);
            N.a1_2 localColors = AppTheme.localColors;
            K.Z0_2.g(leftLine, 0.0F, ((ThemeColors) composer.k(localColors)).divider, composer, 0, 2);
            long fontSize = M5.a_2.p(13);
            long lineHeight = M5.a_2.p(18);
            long color = mutedColor(composer);
            K.e4_2.b(text, androidx.compose.foundation.layout.c_2.p(modifier, 0.0F, 300, 1), color, fontSize, null, null,
                    null, 0L, null, new R0.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc30, 6, 129520);
            K.Z0_2.g(rowScope.a(modifier, 1.0F, true), 0.0F, ((ThemeColors) composer.k(localColors)).divider, composer,
                    0, 2);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestart(text, changed, 1);
        }
    }

    /**
     * Draws the round 48-sized primary button for kind. Bits 8, 0x10, 0x20 and 0x40 of defaults
     * mark modifier, outlined, showProgress and altLabel as not supplied. Those then fall back to
     * the empty modifier and false.
     */
    public static final void actionButton(ComposerButtonKind kind, boolean enabled, J5.a_2 actionCallback,
            Z.q_2 modifier, boolean outlined, boolean showProgress, boolean altLabel, N.p_2 composer, int changed,
            int defaults) {
        composer.S(1248351281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actionCallback) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Z.q_2 modifierValue = modifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its field; 0xc00 is 1024 + 2048 here. Since
            // 1024 is the bit the unchanged check looks for, a defaulted parameter never blocks
            // that path.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int outlinedDefault = defaults & 0x10;
        if (outlinedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(outlined) ? 16384 : 8192;
        }
        int progressDefault = defaults & 0x20;
        if (progressDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(showProgress) ? 131072 : 65536;
        }
        int altLabelDefault = defaults & 0x40;
        if (altLabelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(altLabel) ? 1048576 : 524288;
        }
        // 599186 is the false value for seven fields: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        if ((dirty & 0x92493) == 599186 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifierCompanion = Z.n_2.a;
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (progressDefault != 0) {
                showProgress = false;
            }
            if (altLabelDefault != 0) {
                altLabel = false;
            }
            boolean voice = kind == ComposerButtonKind.VOICE;
            long fillColor;
            // Fill precedence: outlined comes before disabled, then voice, then the normal fill.
            // So an outlined button gets g0.s_2.f even when disabled, and a disabled voice button
            // gets disabledFill.
            if (outlined) {
                composer.Q(55197227);
                composer.p(false);
                fillColor = g0.s_2.f;
            } else if (!enabled) {
                composer.Q(55198380);
                fillColor = ((ThemeColors) composer.k(AppTheme.localColors)).disabledFill;
                composer.p(false);
            } else if (voice) {
                composer.Q(55199471);
                composer.p(false);
                fillColor = ComposerColors.voice;
            } else {
                composer.Q(55201163);
                fillColor = ((ThemeColors) composer.k(AppTheme.localColors)).buttonFill;
                composer.p(false);
            }
            // Fill and ink each go through l.P_2.a with 220 and their own label, keyed by the
            // color chosen above.
            N.Z0_2 fill = l.P_2.a(fillColor, m.e_2.r(220, 0, null, 6), "composer-button-fill", composer, 432, 8);
            long inkColor;
            // Ink precedence differs from fill: disabled first, then voice, then outlined.
            // Example: an enabled, outlined VOICE button takes its fill from the outlined branch
            // but its ink g0.s_2.c from the voice branch.
            if (!enabled) {
                composer.Q(55206411);
                inkColor = ((ThemeColors) composer.k(AppTheme.localColors)).disabledContent;
                composer.p(false);
            } else if (voice) {
                composer.Q(55207653);
                composer.p(false);
                inkColor = g0.s_2.c;
            } else if (outlined) {
                composer.Q(55209449);
                inkColor = ((K.f0_2) composer.k(K.h0_2.a)).q;
                composer.p(false);
            } else {
                composer.Q(55210954);
                inkColor = ((ThemeColors) composer.k(AppTheme.localColors)).buttonContent;
                composer.p(false);
            }
            N.Z0_2 ink = l.P_2.a(inkColor, m.e_2.r(220, 0, null, 6), "composer-button-ink", composer, 432, 8);
            int ordinal = kind.ordinal();
            int labelRes;
            // The label depends on kind's ordinal. Ordinal 0 is the only one that uses altLabel,
            // ordinals 1 to 3 have one resource each, and any other ordinal throws C0.e_2, so a
            // new ComposerButtonKind constant needs its own branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new C0.e_2();
                        }
                        labelRes = 2131755441;
                    } else {
                        labelRes = 2131755440;
                    }
                } else {
                    labelRes = 2131755409;
                }
            } else {
                labelRes = altLabel ? 2131755475 : 2131755477;
            }
            String label = S3.u0.W(labelRes, composer);
            Z.q_2 sized = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.k(modifierValue,
                    48), 4);
            composer.Q(55229521);
            Z.q_2 border;
            // Only outlined buttons build a border: width 1 on the circle shape, in focusedBorder
            // when enabled and disabledFill when not. Otherwise the plain modifier companion is
            // chained instead.
            if (outlined) {
                float borderWidth = 1;
                long borderColor;
                if (enabled) {
                    composer.Q(55230994);
                    borderColor = ((ThemeColors) composer.k(AppTheme.localColors)).focusedBorder;
                } else {
                    composer.Q(55231756);
                    borderColor = ((ThemeColors) composer.k(AppTheme.localColors)).disabledFill;
                }
                composer.p(false);
                y.d_2 circle = y.e_2.a;
                g0.T_2 brush = new g0.T_2(borderColor);
                border = new BorderModifierNodeElement(borderWidth, brush, circle);
            } else {
                border = modifierCompanion;
            }
            composer.p(false);
            Z.q_2 background = androidx.compose.foundation.a_2.b(sized.k(border), ((g0.s_2) fill.getValue()).a,
                    y.e_2.a);
            composer.Q(55235236);
            boolean labelChanged = composer.f(label);
            Object semanticsInit = composer.G();
            // The semantics object is rebuilt only when the label string changes, so switching to
            // a kind with the same text reuses it.
            if (labelChanged || semanticsInit == N.l_2.a) {
                semanticsInit = new LabelSemantics(label, 15);
                composer.a0(semanticsInit);
            }
            J5.c_2 semantics = (J5.c_2) semanticsInit;
            composer.p(false);
            // dirty >> 6 & 0xe moves actionCallback (bits 7-9) into the first slot, and dirty << 3
            // & 0x380 moves enabled (bits 4-6) into the third slot. This matches the call's
            // argument order.
            K.Z0_2.h(actionCallback, E0.m_2.b(background, false, semantics), enabled, null, null,
                    V.c_2.b(620954740, new ComposerButtonContent(0, kind, ink, showProgress), composer), composer,
                    dirty >> 6 & 0xe | 0x30000 | dirty << 3 & 0x380, 24);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonRestart(kind, enabled, actionCallback, modifierValue, outlined, showProgress,
                    altLabel, changed, defaults);
        }
    }

    /**
     * An icon button that runs actionCallback when enabled. dirty >> 3 & 0xe and dirty << 6 &
     * 0x380 put actionCallback and enabled into the first and third argument slots of K.Z0_2.h.
     */
    public static final void toggleIcon(boolean enabled, J5.a_2 actionCallback, N.p_2 composer, int changed) {
        composer.S(779829391);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actionCallback) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            K.Z0_2.h(actionCallback, null, enabled, null, null, ComposerSingletons.toggleButtonIcon, composer,
                    dirty >> 3 & 0xe | 0x30000 | dirty << 6 & 0x380, 26);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleRestart(changed, 0, actionCallback, enabled);
        }
    }

    /**
     * Shows announcement in a dialog. onOpen goes into DialogButton variant 0.
     * onDismiss is both the first argument of the dialog call and part of ContentLambda
     * variant 9.
     */
    public static final void timestampMenu(Announcement announcement, J5.a_2 onOpen, J5.a_2 onDismiss,
            N.p_2 composer, int changed) {
        composer.S(1361189807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(announcement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // The date uses the first locale of the current Configuration, not
            // Locale.getDefault().
            Locale locale = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
            Number publishedAt = announcement.publishedAt;
            String date;
            if (publishedAt != null) {
                // publishedAt is in seconds and Date takes milliseconds, so 1,700 becomes
                // 1,700,000. Style 2 is DateFormat.MEDIUM. A null publishedAt passes null as date
                // to ContentLambda variant 10.
                long seconds = publishedAt.longValue();
                date = DateFormat.getDateInstance(2, locale).format(new Date(seconds * 1000));
            } else {
                date = null;
            }
            // dirty >> 6 & 0xe moves onDismiss (bits 7-9) into the first slot, where it is
            // the first argument.
            K.Z0_2.a(onDismiss, V.c_2.b(-1791050649, new DialogButton(onOpen, 0), composer), null,
                    V.c_2.b(1411281445, new ComposerDialogContent(9, onDismiss, announcement), composer),
                    V.c_2.b(-1282519804, new AnnouncementContent(announcement, 0), composer),
                    V.c_2.b(318646243, new AnnouncementContent(announcement, 1), composer),
                    V.c_2.b(1919812290, new ComposerDialogContent(10, announcement, date), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b6c30, 0, 16260);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(announcement, onOpen, onDismiss, changed, 7);
        }
    }

    /**
     * A dialog offering an upgrade from modelId. Both names come from displayName against catalog, so
     * a model missing from the catalog still gets a name built from its id. onSeePlans goes
     * into DialogButton variant 1 and onDismiss into variant 2, and onDismiss is also
     * the first argument.
     */
    public static final void upgradePrompt(String modelId, List catalog, J5.a_2 onSeePlans, J5.a_2 onDismiss,
            N.p_2 composer, int changed) {
        K5.l_2.e(catalog, "catalog");
        K5.l_2.e(onSeePlans, "onSeePlans");
        K5.l_2.e(onDismiss, "onDismiss");
        composer.S(1714522690);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modelId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(catalog) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSeePlans) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            String currentName = displayName(modelId, catalog);
            // The target id is fixed here. If its catalog entry is missing, or its name is blank
            // or equal to the id, displayName's id formatting produces the text.
            String upgradeName = displayName("gpt-6-luna", catalog);
            // dirty >> 9 & 0xe moves onDismiss's field from bits 10-12 into the first slot.
            K.Z0_2.a(onDismiss, V.c_2.b(265339130, new DialogButton(onSeePlans, 1), composer), null,
                    V.c_2.b(-164319176, new DialogButton(onDismiss, 2), composer), ComposerSingletons.upgradeIcon,
                    V.c_2.b(-593977482, new ModelNameText(currentName, 7), composer),
                    V.c_2.b(-808806635, new ModelNameText(upgradeName, 8), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 9 & 0xe | 0x1b6c30, 0, 16260);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionProgress(modelId, catalog, onSeePlans, onDismiss, changed, 3);
        }
    }

    /**
     * A text field for value that reports edits to actionHandler. enabled, readOnly and
     * interactionSource pass straight through, and focusRequester is attached to the full-width
     * modifier. hint is drawn by the decoration lambda together with value and the text style.
     */
    public static final void modelOption(String value, J5.c_2 actionHandler, boolean enabled, boolean readOnly,
            String hint, r.k_2 interactionSource, e0.o_2 focusRequester, N.p_2 composer, int changed) {
        composer.S(-745670211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actionHandler) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(readOnly) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(hint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(focusRequester) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.x()) {
            composer.K();
        } else {
            G0.M_2 bodyStyle = ((K.m4_2) composer.k(K.n4_2.a)).j;
            N.a1_2 localColorScheme = K.h0_2.a;
            // The style copies the body style with the colorScheme q color and a 24 line height.
            // The cursor brush uses the same q color.
            G0.M_2 textStyle = G0.M_2.a(bodyStyle, ((K.f0_2) composer.k(localColorScheme)).q, 0L, null, null, null, 0L,
                    3, M5.a_2.p(24), null, null, 16580606);
            String description = S3.u0.W(2131755356, composer);
            g0.T_2 cursorBrush = new g0.T_2(((K.f0_2) composer.k(localColorScheme)).q);
            ComposerVisualTransformation transformation = ComposerVisualTransformation.INSTANCE;
            Z.q_2 focusable = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F),
                    focusRequester);
            composer.Q(1207235972);
            boolean descriptionChanged = composer.f(description);
            Object semanticsInit = composer.G();
            if (descriptionChanged || semanticsInit == N.l_2.a) {
                semanticsInit = new LabelSemantics(description, 16);
                composer.a0(semanticsInit);
            }
            J5.c_2 semantics = (J5.c_2) semanticsInit;
            composer.p(false);
            Z.q_2 fieldModifier = E0.m_2.b(focusable, false, semantics);
            V.b_2 decoration = V.c_2.b(-1544771232, new ChatActionLambda(value, textStyle, hint, 8), composer);
            // shifted is dirty moved up three bits. enabled (bits 7-9) lands in 0x1c00 and
            // readOnly (bits 10-12) in 0xe000, the callee's fourth and fifth argument slots, while
            // value and actionHandler keep 0xe and 0x70. In the second word, dirty >> 6 & 0x1c00
            // puts interactionSource into the slot of argument 13.
            int shifted = dirty << 3;
            z.j_2.a(value, actionHandler, fieldModifier, enabled, readOnly, textStyle, null, null, false, 6, 1,
                    transformation, null, interactionSource, cursorBrush, decoration, composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70 | shifted & 0x1c00 | shifted & 0xe000,
                    dirty >> 6 & 0x1c00 | 0x30036, 4544);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionItem(value, actionHandler, enabled, readOnly, hint, interactionSource, focusRequester,
                    changed);
        }
    }

    /**
     * A clickable outlined chip naming the selected model and its effort. The state supplies
     * modelCatalog, selectedModelId and selectedEffort, and enabled chooses the content color as
     * well as enabling the click.
     */
    public static final void modelHeader(AgentUiState agentUiState, boolean enabled, J5.a_2 onClick,
            N.p_2 composer, int changed) {
        K5.l_2.e(agentUiState, "state");
        K5.l_2.e(onClick, "onClick");
        composer.S(862511233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // The unchanged check, negated: 146 = 2 + 16 + 128 is the false value of the three fields.
        if ((dirty & 0x93) != 146 || !composer.x()) {
            Object selectedModel = null;
            List catalog = agentUiState.modelCatalog;
            String selectedId = agentUiState.selectedModel;
            String name;
            if (selectedId != null) {
                name = displayName(selectedId, catalog);
            } else {
                name = null;
            }
            Iterator iterator = catalog.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (K5.l_2.a(((ModelInfo) candidate).getId(), selectedId)) {
                    selectedModel = candidate;
                    break;
                }
            }
            // If selectedId has no catalog entry, selectedModel stays null and resolveEffort
            // returns selectedEffort unchanged, which may itself be null.
            String effort = resolveEffort((ModelInfo) selectedModel, agentUiState.selectedReasoningEffort);
            String title;
            // With no selected id the title is a fixed string. Otherwise, for example, id
            // "gpt-x-mini" absent from the catalog with effort "high" gives "GPT-x Mini · "
            // followed by the high label.
            if (name == null) {
                title = P1.a_2.i(composer, -962143055, 2131755287, composer, false);
            } else {
                composer.Q(-962141528);
                title = name + " \u00b7 " + effortLabel(effort, composer);
                composer.p(false);
            }
            String description = S3.u0.W(2131755288, composer);
            long contentColor;
            if (enabled) {
                composer.Q(-962137010);
                contentColor = ((ThemeColors) composer.k(AppTheme.localColors)).headerContent;
            } else {
                composer.Q(-962136590);
                contentColor = ((ThemeColors) composer.k(AppTheme.localColors)).disabledContent;
            }
            composer.p(false);
            // The container is the transparent g0.s_2.f with a 16-rounded shape and a 1-wide
            // stroke in the theme's border color, whatever enabled is.
            y.d_2 shape = y.e_2.a(16);
            long transparent = g0.s_2.f;
            n.u_2 borderStroke = a1.d_2.a(1, ((ThemeColors) composer.k(AppTheme.localColors)).border);
            Z.n_2 modifier = Z.n_2.a;
            composer.Q(-962128753);
            boolean descriptionChanged = composer.f(description);
            Object semanticsInit = composer.G();
            if (descriptionChanged || semanticsInit == N.l_2.a) {
                semanticsInit = new LabelSemantics(description, 17);
                composer.a0(semanticsInit);
            }
            J5.c_2 semantics = (J5.c_2) semanticsInit;
            composer.p(false);
            // dirty >> 6 & 0xe moves onClick into the first slot, and dirty << 3 & 0x380
            // moves enabled from bits 4-6 into the third slot.
            K.W3_2.c(onClick, E0.m_2.b(modifier, false, semantics), enabled, shape, transparent, 0L, 0.0F,
                    borderStroke, null, V.c_2.b(-507460074, new HeaderContent(title, contentColor, 0), composer), composer,
                    dirty >> 6 & 0xe | 0x6000 | dirty << 3 & 0x380, 736);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FlagRestart(agentUiState, enabled, onClick, changed, 4);
        }
    }

    /**
     * A bottom sheet for choosing a model. upgradeModel is local state holding the id of a model
     * to offer an upgrade for; while it is non-null, upgradePrompt is drawn along with the sheet.
     */
    public static final void modelDialog(AgentUiState agentUiState, AgentUiActions agentUiActions, J5.a_2 actionCallback,
            N.p_2 composer, int changed) {
        K5.l_2.e(agentUiState, "state");
        K5.l_2.e(actionCallback, "onDismiss");
        composer.S(-588908384);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actionCallback) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composer.x()) {
            K.a3_2 sheetState = K.J1_2.f(6, 2, composer, true);
            composer.Q(1509824462);
            Object upgradeInit = composer.G();
            N.W_2 empty = N.l_2.a;
            Object selectedModel = null;
            if (upgradeInit == empty) {
                upgradeInit = N.d_2.O(null, N.W_2.f);
                composer.a0(upgradeInit);
            }
            N.c0_2 upgradeModel = (N.c0_2) upgradeInit;
            composer.p(false);
            String pendingModelId = (String) upgradeModel.getValue();
            composer.Q(1509826622);
            if (pendingModelId != null) {
                composer.Q(-828769164);
                // (dirty & 0x380) == 256 means composer.h(actionCallback) returned true.
                // DialogActions variant 4 captures that callback together with the actions and
                // upgradeModel.
                boolean callbacksChanged = (dirty & 0x380) == 256 | composer.h(agentUiActions);
                Object seePlansInit = composer.G();
                if (callbacksChanged || seePlansInit == empty) {
                    seePlansInit = new DialogActions(actionCallback, agentUiActions, upgradeModel, 4);
                    composer.a0(seePlansInit);
                }
                J5.a_2 onSeePlans = (J5.a_2) seePlansInit;
                Object dismissInit = B.b_2.f(-828765799, composer, false);
                if (dismissInit == empty) {
                    dismissInit = new StateSetter(upgradeModel, 28);
                    composer.a0(dismissInit);
                }
                J5.a_2 onDismissUpgrade = (J5.a_2) dismissInit;
                composer.p(false);
                // 3072 sets both bits of upgradePrompt's fourth field, so it does not compare
                // onDismissUpgrade and treats it as unchanged.
                upgradePrompt(pendingModelId, agentUiState.modelCatalog, onSeePlans, onDismissUpgrade, composer, 3072);
            }
            composer.p(false);
            // The selected model is looked up by id. With no match, ModelSheetContent receives
            // null along with the state, the actions and upgradeModel.
            Iterator iterator = agentUiState.modelCatalog.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (K5.l_2.a(((ModelInfo) candidate).getId(), agentUiState.selectedModel)) {
                    selectedModel = candidate;
                    break;
                }
            }
            ModelInfo selected = (ModelInfo) selectedModel;
            // dirty >> 6 & 0xe gives actionCallback the first slot, where it is the sheet's first
            // argument.
            K.J1_2.a(actionCallback, null, sheetState, 0.0F, null, AppTheme.sheetColor(composer),
                    ((K.f0_2) composer.k(K.h0_2.a)).q, 0.0F, 0L, null, null, null,
                    V.c_2.b(-1671948829, new ComposableScreen(agentUiState, selected, agentUiActions, (N.b0_2) upgradeModel),
                    composer), composer, dirty >> 6 & 0xe, 384, 3994);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MenuRecomposeLambda(agentUiState, agentUiActions, actionCallback, changed, 3);
        }
    }

    /**
     * A thin surface in colorScheme a at 0.12 alpha with fixed content. With no parameters,
     * changed == 0 is the only condition for the unchanged path.
     */
    public static final void divider(int changed, N.p_2 composer) {
        composer.S(-1817804280);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            K.W3_2.a(null, y.e_2.a, g0.s_2.b(0.12F, ((K.f0_2) composer.k(K.h0_2.a)).a), 0L, 0.0F, 0.0F, null,
                    ComposerSingletons.dividerContent, composer, 12582912, 121);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableDispatcher(changed, 7);
        }
    }

    /**
     * Lists queued messages under a header with their count. Each row shows a title, falling back
     * to the message text when the title is null, plus a remove button.
     */
    public static final void modelList(AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer,
            int changed) {
        composer.S(-709780123);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 scrollable = a2.A_2.R(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(
                    modifier, 1.0F), 0.0F, 144, 1), a2.A_2.J(composer));
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, scrollable);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, columnLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 headerPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            N.n0_2 headerLocals = composer.m();
            Z.q_2 headerModifier = Z.a_2.d(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, headerPolicy);
            N.d_2.V(setLocals, composer, headerLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), headerKey)) {
                l.a_2.p(headerKey, composer, headerKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, headerModifier);
            s.n0_2 rowScope = s.n0_2.a;
            // The plural resource depends on canClearQueue, and size is passed both as the
            // quantity and as the format argument. Example: three queued messages pick the
            // quantity form for 3 and fill it with 3.
            int pluralRes = agentUiState.queuePaused ? 2131623937 : 2131623936;
            Object[] formatArgs = new Object[1];
            List queued = agentUiState.queuedTurns;
            int size = queued.size();
            formatArgs[0] = queued.size();
            String header = S3.u0.S(pluralRes, size, formatArgs, composer);
            Z.q_2 weighted = rowScope.a(modifier, 1.0F, true);
            K.e4_2.b(header, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131068);
            composer.Q(-1559404022);
            // The clear button exists only when canClearQueue, which also chose the header variant
            // above.
            if (agentUiState.queuePaused) {
                K.Z0_2.l(agentUiActions.onResumeQueue, null, false, null, null, null, null, null, null,
                        ComposerSingletons.clearQueueLabel, composer, 805306368, 510);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(709714558);
            for (QueuedTurn message : (List<QueuedTurn>) queued) {
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                N.n0_2 rowLocals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
                x0.k_2.m_3.getClass();
                x0.i_2 rowConstructor = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(rowConstructor);
                } else {
                    composer.d0();
                }
                N.d_2.V(x0.j_2.f, composer, rowPolicy);
                N.d_2.V(x0.j_2.e, composer, rowLocals);
                x0.h_2 setRowCompositeKey = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                    l.a_2.p(rowKey, composer, rowKey, setRowCompositeKey);
                }
                N.d_2.V(x0.j_2.d, composer, rowModifier);
                String messageText = message.shownText;
                if (messageText == null) {
                    messageText = message.prompt;
                }
                K.e4_2.b(messageText, rowScope.a(modifier, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composer, 0, 3120, 120828);
                composer.Q(1238147511);
                // Each row's callback is rebuilt when the actions or that row's message change. It
                // captures the specific QueuedMessage, so each row's button targets its own entry.
                boolean removeChanged = composer.h(agentUiActions) | composer.h(message);
                Object removeInit = composer.G();
                if (removeChanged || removeInit == N.l_2.a) {
                    removeInit = new ActionDispatcher(16, agentUiActions, message);
                    composer.a0(removeInit);
                }
                J5.a_2 onRemove = (J5.a_2) removeInit;
                composer.p(false);
                K.Z0_2.l(onRemove, null, false, null, null, null, null, null, null, ComposerSingletons.removeQueuedLabel,
                        composer, 805306368, 510);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new QueueRestart(agentUiState, agentUiActions, changed, 8);
        }
    }

    /**
     * A slider over the efforts the model supports, with a clickable label per stop and the
     * selected option's description below. actionHandler goes both to EffortCommit, the callback
     * for a finished drag, and to EffortTickClick, each label's click.
     */
    public static final void effortSlider(ModelInfo model, String effort, J5.c_2 actionHandler, N.p_2 composer,
            int changed) {
        K5.l_2.e(model, "model");
        composer.S(-592996177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(effort) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actionHandler) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composer.x()) {
            ArrayList efforts = supportedEfforts(model);
            String resolved = resolveEffort(model, effort);
            List scale = effortScale;
            K5.l_2.e(scale, "<this>");
            // A resolved effort that is not on the scale, including null, targets "medium" at
            // position 3.
            int resolvedIndex = scale.indexOf(resolved);
            Integer resolvedPosition = resolvedIndex;
            if (resolvedIndex < 0) {
                resolvedPosition = null;
            }
            int targetIndex;
            if (resolvedPosition != null) {
                targetIndex = resolvedPosition;
            } else {
                targetIndex = scale.indexOf("medium");
            }
            // Start the slider on the supported effort closest to the resolved one on the full scale.
            P5.g_2 indices = v5.n_2.b0(efforts).iterator();
            // The model must support at least one entry of effortLevels; otherwise efforts is
            // empty and this throws NoSuchElementException. Only a strictly smaller distance
            // replaces the current best, so ties keep the earlier effort. Example: "medium" (3)
            // against [low, high] (2 and 4) picks low, while "xhigh" (5) against [low, medium]
            // picks medium.
            if (!indices.c) {
                throw new NoSuchElementException();
            }
            int closest = indices.a();
            if (indices.c) {
                int closestDistance = Math.abs(scale.indexOf(efforts.get(closest)) - targetIndex);
                do {
                    int candidate = indices.a();
                    int distance = Math.abs(scale.indexOf(efforts.get(candidate)) - targetIndex);
                    if (closestDistance > distance) {
                        closestDistance = distance;
                        closest = candidate;
                    }
                } while (indices.c);
            }
            composer.Q(28852978);
            // position is recreated whenever efforts or the computed closest index changes, so a
            // new model or effort restarts the slider at the closest stop.
            boolean positionChanged = composer.f(efforts) | composer.d(closest);
            Object positionInit = composer.G();
            N.W_2 empty = N.l_2.a;
            if (positionChanged || positionInit == empty) {
                positionInit = N.d_2.L(closest);
                composer.a0(positionInit);
            }
            N.f0_2 position = (N.f0_2) positionInit;
            composer.p(false);
            // selectedIndex is derived from position and is used for the description lookup, the
            // semantics label and the highlighted tick.
            int selectedIndex = D3.b_2.s(M5.a_2.G(position.h()), v5.n_2.b0(efforts));
            n0.a_2 haptics = (n0.a_2) composer.k(y0.d0_2.j);
            long primary = ((K.f0_2) composer.k(K.h0_2.a)).a;
            // The description comes from the model option whose effort equals the selected stop.
            // If none matches, match ends as null and description becomes "".
            Iterator iterator = model.getEfforts().iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((Effort) match).getId().equals(efforts.get(selectedIndex)));
            Effort selectedOption = (Effort) match;
            String optionDescription;
            if (selectedOption != null) {
                optionDescription = selectedOption.getDescription();
            } else {
                optionDescription = null;
            }
            String description = optionDescription == null ? "" : optionDescription;
            String sliderLabel = S3.u0.W(2131755386, composer);
            String selectedLabel = effortLabel((String) efforts.get(selectedIndex), composer);
            s.j_2 spacing = s.m_2.g(2);
            Z.n_2 modifier = Z.n_2.a;
            s.w_2 columnPolicy = s.v_2.a(spacing, Z.b_2.t, composer, 6);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, columnLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);
            float sliderValue = position.h();
            float lastIndex = v5.n_2.c0(efforts);
            P5.d_2 range = new P5.d_2(0.0F, lastIndex);
            // steps is efforts.size() - 2 inner stops. Four efforts give the range 0 to 3 with 2
            // inner stops, so the stops are 0, 1, 2 and 3.
            int steps = Math.max(efforts.size() - 2, 0);
            K.j3_2 sliderDefaults = K.j3_2.a;
            N.a1_2 localColorScheme = K.h0_2.a;
            long tickColor = ((K.f0_2) composer.k(localColorScheme)).b;
            long trackColor = ((K.f0_2) composer.k(localColorScheme)).c;
            long transparent = g0.s_2.g;
            K.d3_2 defaultColors = K.j3_2.e((K.f0_2) composer.k(localColorScheme));
            long thumbColor;
            // Each slider color takes the chosen value unless it equals 16L, in which case the
            // matching field of defaultColors is used. The inactive tick color reuses primary, and
            // every disabled color reuses the same transparent value.
            if (primary != 16L) {
                thumbColor = primary;
            } else {
                thumbColor = defaultColors.a;
            }
            long activeTrackColor = primary != 16L ? primary : defaultColors.b;
            long activeTickColor = tickColor == 16L ? defaultColors.c : tickColor;
            long inactiveTrackColor = trackColor == 16L ? defaultColors.d : trackColor;
            long inactiveTickColor = primary != 16L ? primary : defaultColors.e;
            long disabledThumbColor = transparent != 16L ? transparent : defaultColors.f;
            long disabledActiveTrackColor = transparent != 16L ? transparent : defaultColors.g;
            long disabledActiveTickColor = transparent != 16L ? transparent : defaultColors.h;
            long disabledInactiveTrackColor = transparent != 16L ? transparent : defaultColors.i;
            long disabledInactiveTickColor = transparent != 16L ? transparent : defaultColors.j;
            K.d3_2 colors = new K.d3_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
                    inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                    disabledInactiveTrackColor, disabledInactiveTickColor);
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.Q(-1356453917);
            boolean labelsChanged = composer.f(sliderLabel) | composer.f(selectedLabel);
            Object semanticsInit = composer.G();
            if (labelsChanged || semanticsInit == empty) {
                // SliderSemantics variant 1 gets the slider's label and the selected stop's label
                // and is rebuilt when either string changes.
                semanticsInit = new SliderSemantics(1, sliderLabel, selectedLabel);
                composer.a0(semanticsInit);
            }
            J5.c_2 semantics = (J5.c_2) semanticsInit;
            composer.p(false);
            Z.q_2 sliderModifier = E0.m_2.b(fillWidth, false, semantics);
            composer.Q(-1356481205);
            // onValueChange (SliderChange variant 8) captures haptics and the position holder, so
            // it is rebuilt only if one of them is replaced.
            boolean changeKeysChanged = composer.f(position) | composer.h(haptics);
            Object changeInit = composer.G();
            if (changeKeysChanged || changeInit == empty) {
                changeInit = new SliderChange(8, haptics, position);
                composer.a0(changeInit);
            }
            J5.c_2 onValueChange = (J5.c_2) changeInit;
            composer.p(false);
            composer.Q(-1356471351);
            boolean finishKeysChanged = composer.f(position) | composer.h(efforts);
            int effortFlag = dirty & 0x70;
            int handlerFlag = dirty & 0x380;
            // effortFlag == 32 and handlerFlag == 256 are the true bits of effort and
            // actionHandler. The finish callback is therefore rebuilt when the effort argument,
            // the handler, efforts or the position holder changes.
            boolean commitKeysChanged = finishKeysChanged | effortFlag == 32 | handlerFlag == 256;
            Object commitInit = composer.G();
            if (commitKeysChanged || commitInit == empty) {
                commitInit = new EffortCommit(efforts, position, effort, actionHandler, 6);
                composer.a0(commitInit);
            }
            J5.a_2 onValueChangeFinished = (J5.a_2) commitInit;
            composer.p(false);
            K.v3_2.b(sliderValue, onValueChange, sliderModifier, false, range, steps, onValueChangeFinished, colors, null,
                    composer, 0, 264);
            Z.q_2 ticksWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int boxKey = composer.P;
            N.n0_2 boxLocals = composer.m();
            Z.q_2 boxModifier = Z.a_2.d(composer, ticksWidth);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, boxPolicy);
            N.d_2.V(setLocals, composer, boxLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), boxKey)) {
                l.a_2.p(boxKey, composer, boxKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.Q(1424202527);
            int index = 0;
            for (Object item : efforts) {
                int nextIndex = index + 1;
                if (index < 0) {
                    v5.n_2.j0();
                    throw null;
                }
                String tickEffort = (String) item;
                boolean isSelected;
                if (index == selectedIndex) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                String tickLabel = effortLabel(tickEffort, composer);
                long fontSize = M5.a_2.p(13);
                L0.y_2 weight = isSelected ? L0.y_2.o : L0.y_2.n;
                composer.Q(1424211083);
                // The selected label is drawn in primary with the heavier of the two weights
                // above; the others use the muted color.
                long labelColor = isSelected ? primary : mutedColor(composer);
                composer.p(false);
                // Spread the labels evenly from -1 (start) to 1 (end) along the slider.
                Z.q_2 tickModifier = Z4.o5.I(boxScope.a(modifier,
                        new Z.i_2(lastIndex == 0.0F ? -1.0F : index * 2.0F / lastIndex + -1.0F, 0.0F)), y.e_2.a(8));
                composer.Q(1759982367);
                boolean tickKeysChanged = composer.f(position) | composer.h(efforts) | effortFlag == 32
                        | handlerFlag == 256 | composer.d(index);
                Object tickInit = composer.G();
                if (tickKeysChanged || tickInit == empty) {
                    tickInit = new EffortTickClick(index, efforts, effort, actionHandler, position);
                    composer.a0(tickInit);
                }
                J5.a_2 onTickClick = (J5.a_2) tickInit;
                composer.p(false);
                K.e4_2.b(tickLabel,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(tickModifier, false,
                        null, null, onTickClick, 7), 6, 4), labelColor, fontSize, null, weight, null, 0L, null, null, 0L,
                        0, false, 1, 0, null, null, composer, 3072, 3072, 122832);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-1356425302);
            // A blank description draws nothing. That includes the "" produced when no option
            // matched the selected stop.
            if (!S5.p_2.H0(description)) {
                long fontSize = M5.a_2.p(12);
                long lineHeight = M5.a_2.p(16);
                long color = mutedColor(composer);
                K.e4_2.b(description, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 4, 0.0F, 0.0F, 13), color,
                        fontSize, null, null, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, null, composer, 3120,
                        3126, 119792);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(model, effort, actionHandler, changed, 6);
        }
    }

    /**
     * A 32-high row with the turn's phase indicator, a status line and an optional Stop button.
     * retryFlag supplies phase, detail and message.
     */
    public static final void statusRow(RetryFlag retryFlag, boolean showStop, J5.a_2 actionCallback, N.p_2 composer,
            int changed) {
        composer.S(-1720264469);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(retryFlag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showStop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actionCallback) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 rowSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 32, 0.0F, 2);
            float startPadding = 8;
            float spacing = startPadding;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(rowSize, startPadding, 0.0F, 0.0F, 0.0F, 14);
            composer.Q(1522792753);
            Object semanticsInit = composer.G();
            if (semanticsInit == N.l_2.a) {
                semanticsInit = new RowSemantics(8);
                composer.a0(semanticsInit);
            }
            J5.c_2 semantics = (J5.c_2) semanticsInit;
            composer.p(false);
            Z.q_2 rowModifier = E0.m_2.b(padded, false, semantics);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
            int compositeKey = composer.P;
            N.n0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, rowPolicy);
            N.d_2.V(x0.j_2.e, composer, locals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
                l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, materialized);
            s.n0_2 rowScope = s.n0_2.a;
            PhaseIndicator.indicator(androidx.compose.foundation.layout.c_2.k(modifier, 24), retryFlag.phase,
                    retryFlag.detail, false, composer, 6, 8);
            composer.Q(-283541243);
            String message = S5.p_2.f1(retryFlag.message).toString();
            composer.Q(983491249);
            TurnPhase errorPhase = TurnPhase.ERROR;
            TurnPhase phase = retryFlag.phase;
            String statusText;
            // For the ERROR phase the message goes through ErrorCodes.fromMessage. Otherwise, an
            // empty message or exactly "Ready" shows a phase string, and any other message goes
            // through StatusStrings.resourceFor.
            if (phase == errorPhase) {
                statusText = ComposerParts.errorText(ErrorMessages.sanitizeMessage(message), composer);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                composer.Q(983495934);
                if (message.length() == 0 || message.equals("Ready")) {
                    K5.l_2.e(phase, "phase");
                    int phaseRes;
                    // Each of the seven handled phase ordinals has its own string, and any other
                    // ordinal throws C0.e_2, so a new TurnPhase constant needs a case here.
                    switch (phase.ordinal()) {
                        case 0:
                            phaseRes = 2131755377;
                            break;
                        case 1:
                            phaseRes = 2131755378;
                            break;
                        case 2:
                            phaseRes = 2131755381;
                            break;
                        case 3:
                            phaseRes = 2131755380;
                            break;
                        case 4:
                            phaseRes = 2131755375;
                            break;
                        case 5:
                            phaseRes = 2131755379;
                            break;
                        case 6:
                            phaseRes = 2131755376;
                            break;
                        default:
                            throw new C0.e_2();
                    }
                    statusText = S3.u0.W(phaseRes, composer);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.p(false);
                    statusText = S3.u0.W(StatusText.statusResId(message), composer);
                    composer.p(false);
                }
            }
            Z.q_2 weighted = rowScope.a(modifier, 1.0F, true);
            long fontSize = M5.a_2.p(13);
            long lineHeight = M5.a_2.p(18);
            K.e4_2.b(statusText, weighted, ((K.f0_2) composer.k(K.h0_2.a)).s, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126, 119792);
            composer.Q(282155334);
            if (showStop) {
                // dirty >> 6 & 0xe moves actionCallback (bits 7-9) into the first slot of the text
                // button call.
                K.Z0_2.l(actionCallback, null, false, null, null, null, null, null, null, ComposerSingletons.stopLabel,
                        composer, dirty >> 6 & 0xe | 0x30000000, 510);
            }
            composer.p(false);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FlagRestart(retryFlag, showStop, actionCallback, changed, 3);
        }
    }

    /**
     * Small caption text: size 12, line height 16, letter spacing 0.8, in the muted color and the
     * heavier weight, with 6 passed as the second padding value.
     */
    public static final void footnote(String text, N.p_2 composer, int changed) {
        composer.S(-1197260042);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            long fontSize = M5.a_2.p(12);
            long lineHeight = M5.a_2.p(16);
            L0.y_2 weight = L0.y_2.o;
            long letterSpacing = M5.a_2.o(0.8);
            long color = mutedColor(composer);
            K.e4_2.b(text, androidx.compose.foundation.layout.a_2.o(Z.n_2.a, 0.0F, 6, 0.0F, 0.0F, 13), color, fontSize,
                    null, weight, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc30c30, 6, 129872);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestart(text, changed, 2);
        }
    }

    /**
     * Returns effort untouched when it is non-null, even if the model does not offer it; only a
     * null effort is resolved. Examples: a null effort with default "high" and options [low, high]
     * gives "high"; the same with options [low] gives null; "max" with any model gives "max"; a
     * null model and null effort give null.
     */
    public static final String resolveEffort(ModelInfo model, String effort) {
        // Without an explicit choice, fall back to the model's default effort if it is one of its options.
        if (effort == null) {
            effort = null;
            if (model != null) {
                String defaultEffort = model.getDefaultEffort();
                if (defaultEffort != null) {
                    List efforts = model.getEfforts();
                    if (!efforts.isEmpty()) {
                        // An empty option list, or a default that none of the options carries,
                        // leaves the result null.
                        Iterator iterator = efforts.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return effort;
                            }
                        } while (!((Effort) iterator.next()).getId().equals(defaultEffort));
                        effort = defaultEffort;
                    }
                }
            }
        }
        return effort;
    }

    /**
     * Known names map to their own string resource, and null maps to a separate one. Any other
     * name is shown with its first letter upper-cased, e.g. "turbo" becomes "Turbo" and "" stays
     * "". The composer parameter is there because the label comes from a string resource.
     */
    public static final String effortLabel(String effort, N.p_2 composer) {
        composer.Q(-1799113262);
        String label = null;
        Number labelRes;
        if (effort != null) {
            switch (effort) {
                case "medium":
                    labelRes = 2131755314;
                    break;
                case "low":
                    labelRes = 2131755312;
                    break;
                case "max":
                    labelRes = 2131755313;
                    break;
                case "high":
                    labelRes = 2131755311;
                    break;
                case "none":
                    labelRes = 2131755316;
                    break;
                case "xhigh":
                    labelRes = 2131755317;
                    break;
                case "minimal":
                    labelRes = 2131755315;
                    break;
                default:
                    labelRes = null;
                    break;
            }
        } else {
            labelRes = 2131755310;
        }
        if (labelRes != null) {
            label = S3.u0.W(labelRes.intValue(), composer);
        }
        // label is still null here only for an unmatched name, or if the resource lookup returned
        // null.
        if (label == null) {
            if (effort == null) {
                effort = "";
            }
            if (effort.length() > 0) {
                char first = Character.toUpperCase(effort.charAt(0));
                String rest = effort.substring(1);
                K5.l_2.d(rest, "substring(...)");
                label = first + rest;
            } else {
                label = effort;
            }
        }
        composer.p(false);
        return label;
    }

    /**
     * The theme's textMuted color; sectionTitle, effortSlider and footnote all draw with it.
     */
    public static final long mutedColor(N.p_2 composer) {
        return ((ThemeColors) composer.k(AppTheme.localColors)).textMuted;
    }

    /**
     * Prefers the catalog's displayName when it is present, not blank and different from id;
     * otherwise the id is formatted. Example: an entry with id "a-b" and name "a-b" is passed over
     * because the name equals the id, and "a-b" comes back unchanged because its first piece is
     * not "gpt".
     */
    public static final String displayName(String id, List catalog) {
        K5.l_2.e(id, "id");
        K5.l_2.e(catalog, "catalog");
        Iterator iterator = catalog.iterator();
        String catalogName;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            catalogName = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!K5.l_2.a(((ModelInfo) match).getId(), id));
        ModelInfo model = (ModelInfo) match;
        if (model != null) {
            String name = model.getDisplayName();
            if (name != null) {
                if (!S5.p_2.H0(name) && !name.equals(id)) {
                    catalogName = name;
                }
                if (catalogName != null) {
                    return catalogName;
                }
            }
        }
        // No catalog name: build one from the id, e.g. "gpt-x-mini" becomes "GPT-x Mini".
        Iterable segments = S5.p_2.T0(id, new char[]{'-'}, 0, 6);
        // Empty pieces are dropped first, so "gpt--x" yields [gpt, x] and becomes "GPT-x".
        ArrayList parts = new ArrayList<>();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                parts.add(segment);
            }
        }
        // Only ids with at least two non-empty pieces whose first piece passes the "gpt" test are
        // reformatted. "gpt" alone, or any other first piece, returns id as given.
        if (parts.size() >= 2 && S5.w_2.j0((String) parts.get(0), "gpt", true)) {
            List prefix = Z4.o5.T("GPT-" + parts.get(1));
            Iterable remaining = v5.m_2.z0(parts, 2);
            ArrayList capitalized = new ArrayList<>(v5.o_2.k0(remaining, 10));
            // Only the first character of each remaining piece is upper-cased and the rest keep
            // their case, so "mini" becomes "Mini" and "4o" stays "4o".
            for (String part : (Iterable<String>) remaining) {
                if (part.length() > 0) {
                    char first = Character.toUpperCase(part.charAt(0));
                    String rest = part.substring(1);
                    K5.l_2.d(rest, "substring(...)");
                    part = first + rest;
                }
                capitalized.add(part);
            }
            id = v5.m_2.K0(v5.m_2.S0(prefix, capitalized), " ", null, null, null, 62);
        }
        return id;
    }

    /**
     * The result always follows the order of effortLevels, not the model's option order, and the
     * break keeps each level to at most one entry. Example: options [high, minimal, low, high]
     * give [low, high]. An empty option list gives an empty list, which effortSlider rejects.
     */
    public static final ArrayList supportedEfforts(ModelInfo model) {
        K5.l_2.e(model, "model");
        ArrayList list = new ArrayList<>();
        Iterator iterator = effortLevels.iterator();
        while (iterator.hasNext()) {
            Object level = iterator.next();
            String levelName = (String) level;
            List efforts = model.getEfforts();
            if (efforts.isEmpty()) {
                continue;
            }
            for (Effort option : (List<Effort>) efforts) {
                if (option.getId().equals(levelName)) {
                    list.add(level);
                    break;
                }
            }
        }
        return list;
    }
}
