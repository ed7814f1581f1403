/*
 * Builds the chat composer and the model and effort pickers as composable functions, and turns
 * model catalog entries and effort ids into display labels. ComposerBar reads AgentUiState,
 * derives flags such as runningHere, stopping and voiceActive, and picks a ComposerButtonKind. It
 * then composes StatusBar, ItemList and either a dictation bar or the text input surface, plus
 * TimestampRow while an ImageQuota is held. ModelDialog, ModelRow, ModelPicker and EffortSlider
 * rely on displayName, resolveModelId, effortLabel and availableEfforts, which depend on the order
 * of effortLevels and allEffortLevels. Each composable with parameters folds the caller's changed
 * mask into a dirty mask and ends by handing its arguments and changed to a restart object on
 * composer.r().
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class ModelSheetKt {
    /**
     * availableEfforts walks this list, so a model's efforts always come out in this low-to-high
     * order. Only these four ids can reach the slider: "none", "minimal" and "max" are left out
     * even when a model lists them among its options.
     */
    public static final List effortLevels = u5.n_2.I(new String[]{"low", "medium", "high", "xhigh"});
    /**
     * EffortSlider measures how far two efforts are apart by their positions in this list, so
     * "medium" sits at 3 and "high" at 4. Every entry of effortLevels appears here, so an
     * available effort always has a position.
     */
    public static final List allEffortLevels = u5.n_2.I(new String[]{"none", "minimal", "low", "medium", "high", "xhigh", "max"});

    /**
     * Top-level composer. It keeps per-session holders for the draft and three voice values,
     * derives the run and voice flags from state, and wires the callbacks into either
     * DictationBar.show or the bordered text input. The changed parameter is the caller's mask,
     * with a three-bit slot for each of the four parameters.
     */
    public static final void ComposerBar(AgentUiState state, AgentUiActions viewModel, I5.c_2 onMenuAction, I5.a_2 onVoiceAction,
            N.p_2 composer, int changed) {
        J5.l_2.e(state, "state");
        composer.S(1825736800);
        int dirty;
        // A slot is filled from a comparison only when the caller left it empty. The slots are
        // state 0xe, viewModel 0x70, onMenuAction 0x380 and onVoiceAction 0x1c00. Each gets its
        // higher value (4, 32, 256, 2048) when the comparison returns true and its lower value (2,
        // 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onMenuAction) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onVoiceAction) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0x1 plus the lower flag bit of every slot. The result equals 1170 (2 +
        // 16 + 128 + 1024) only when all four slots hold their low value and bit 0x1 is clear. In
        // that case, if composer.x() also holds, the whole body is passed over and only
        // composer.K() runs.
        if ((dirtyAll & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            // empty is the sentinel that composer.G() results are compared against. Throughout
            // this method, a new object is built and stored through composer.a0 only on that
            // sentinel or when a listed input changed. Otherwise the object from an earlier pass
            // is reused as is.
            N.V_2 empty = N.l_2.a;
            Object[] draftKeys = new Object[1];
            // conversationId feeds the key arrays of the draft holder and all three voice holders,
            // the runningHere and canSend checks, and the launch key further down. A null
            // activeSessionId therefore reaches every one of them.
            String conversationId = state.activeSessionId;
            draftKeys[0] = conversationId;
            composer.Q(-440840531);
            Object draftInit = composer.G();
            if (draftInit == empty) {
                draftInit = new K4.a_2(24);
                composer.a0(draftInit);
            }
            I5.a_2 draftFactory = (I5.a_2) draftInit;
            composer.p(false);
            // The draft text lives in draftState, and its getValue() is later cast to String for
            // the blank check and for DictationBar. The factory K4.a_2(24) has to yield a holder
            // of a String for those casts to hold.
            N.b0_2 draftState = (N.b0_2) p0.c_2.B(draftKeys, null, draftFactory, composer, 3072, 6);
            composer.Q(-440839003);
            Object noticeRemembered = composer.G();
            if (noticeRemembered == empty) {
                // noticeState starts out null, so no quota dialog appears until an ImageQuota is
                // stored in it. QuotaNoticeAction and L4.n3_2 both receive this same holder.
                noticeRemembered = N.d_2.M(null, N.V_2.f);
                composer.a0(noticeRemembered);
            }
            N.b0_2 noticeState = (N.b0_2) noticeRemembered;
            composer.p(false);
            subscription.ImageQuota notice = (subscription.ImageQuota) noticeState.getValue();
            composer.Q(-440836751);
            // While a notice is held, TimestampRow is composed with confirm and dismiss callbacks.
            // The confirm callback is rebuilt whenever viewModel changes. The dismiss callback is
            // built once, since it only captures noticeState.
            if (notice != null) {
                composer.Q(581484405);
                boolean viewModelChanged = composer.h(viewModel);
                Object confirmRemembered = composer.G();
                if (viewModelChanged || confirmRemembered == empty) {
                    confirmRemembered = new QuotaNoticeAction(noticeState, viewModel);
                    composer.a0(confirmRemembered);
                }
                I5.a_2 onNoticeConfirm = (I5.a_2) confirmRemembered;
                Object dismissRemembered = B.b_2.d(581487213, composer, false);
                if (dismissRemembered == empty) {
                    dismissRemembered = new L4.n3_2(noticeState, 26);
                    composer.a0(dismissRemembered);
                }
                I5.a_2 onNoticeDismiss = (I5.a_2) dismissRemembered;
                composer.p(false);
                // 384 is 0x180, which fills TimestampRow's onDismiss slot, so that function does
                // not compare the callback itself. The notice and onConfirm slots are still
                // compared there.
                TimestampRow(notice, onNoticeConfirm, onNoticeDismiss, composer, 384);
            }
            composer.p(false);
            Object[] firstKeys = {conversationId};
            composer.Q(-440821672);
            Object firstInit = composer.G();
            if (firstInit == empty) {
                firstInit = new K4.a_2(25);
                composer.a0(firstInit);
            }
            I5.a_2 firstFactory = (I5.a_2) firstInit;
            composer.p(false);
            // The three voice holders differ only in the factory argument (25, 26 and 27). Like
            // the draft, all of them are keyed on conversationId.
            N.b0_2 firstVoiceState = (N.b0_2) p0.c_2.B(firstKeys, null, firstFactory, composer, 3072, 6);
            Object[] secondKeys = {conversationId};
            composer.Q(-440818504);
            Object secondInit = composer.G();
            if (secondInit == empty) {
                secondInit = new K4.a_2(26);
                composer.a0(secondInit);
            }
            I5.a_2 secondFactory = (I5.a_2) secondInit;
            composer.p(false);
            N.b0_2 secondVoiceState = (N.b0_2) p0.c_2.B(secondKeys, null, secondFactory, composer, 3072, 6);
            Object[] thirdKeys = {conversationId};
            composer.Q(-440815402);
            Object thirdInit = composer.G();
            if (thirdInit == empty) {
                thirdInit = new K4.a_2(27);
                composer.a0(thirdInit);
            }
            I5.a_2 thirdFactory = (I5.a_2) thirdInit;
            composer.p(false);
            N.b0_2 thirdVoiceState = (N.b0_2) p0.c_2.B(thirdKeys, null, thirdFactory, composer, 3072, 6);
            composer.Q(-440812959);
            boolean firstChanged = composer.f(firstVoiceState);
            app.voice.DictationState voiceState = state.dictation;
            // DictationTextEffect is recreated when voiceState or any of the four holders changes.
            // The effect is then handed to N.d_2.f together with voiceState.
            boolean voiceEffectChanged = firstChanged | composer.h(voiceState) | composer.f(thirdVoiceState)
                    | composer.f(secondVoiceState) | composer.f(draftState);
            Object voiceEffectRemembered = composer.G();
            if (voiceEffectChanged || voiceEffectRemembered == empty) {
                voiceEffectRemembered = new DictationTextEffect(voiceState, firstVoiceState, thirdVoiceState, secondVoiceState, draftState, null);
                composer.a0(voiceEffectRemembered);
            }
            I5.e_2 voiceEffect = (I5.e_2) voiceEffectRemembered;
            composer.p(false);
            N.d_2.f(voiceEffect, composer, voiceState);
            e0.g_2 focusManager = (e0.g_2) composer.k(y0.e0_2.g);
            app.talvalix.text.ConnectionState runtimeState = state.voiceState;
            boolean runtimeBusy = runtimeState.isBusy();
            app.talvalix.text.RetryFlag status = state.runState;
            boolean runningHere;
            // runningHere is true only when a run is active, its threadId equals conversationId
            // and the voice runtime is not busy. Example: an active run on another thread gives
            // false, so STOP and STEER cannot be chosen for this session.
            if (status.isActive() && J5.l_2.a(status.threadId, conversationId) && !runtimeBusy) {
                runningHere = true;
            } else {
                runningHere = false;
            }
            agent.TurnPhase stoppingPhase = agent.TurnPhase.STOPPING;
            boolean stopping;
            // Like runningHere, stopping is suppressed while runtimeBusy. runtimeStopping below
            // looks only at the runtime phase and ignores the busy flag.
            if (status.phase == stoppingPhase && !runtimeBusy) {
                stopping = true;
            } else {
                stopping = false;
            }
            app.talvalix.text.ConnectionPhase runtimeStoppingPhase = app.talvalix.text.ConnectionPhase.STOPPING;
            app.talvalix.text.ConnectionPhase runtimePhase = runtimeState.phase;
            boolean runtimeStopping;
            if (runtimePhase == runtimeStoppingPhase) {
                runtimeStopping = true;
            } else {
                runtimeStopping = false;
            }
            // runtimeTransitioning is true for both the STARTING and the STOPPING runtime phase.
            // It is only forwarded to InputBarContent.
            boolean runtimeTransitioning = u5.E.i0(new app.talvalix.text.ConnectionPhase[]{app.talvalix.text.ConnectionPhase.STARTING, runtimeStoppingPhase}).contains(runtimePhase);
            composer.Q(-440778626);
            // The lambda is rebuilt when state, draftState or viewModel changes. N.d_2.f receives
            // state.incomingDraft alongside it.
            boolean syncChanged = composer.h(state) | composer.f(draftState) | composer.h(viewModel);
            Object syncRemembered = composer.G();
            if (syncChanged || syncRemembered == empty) {
                syncRemembered = new ComposerTextEffect(state, viewModel, draftState, null);
                composer.a0(syncRemembered);
            }
            I5.e_2 syncEffect = (I5.e_2) syncRemembered;
            composer.p(false);
            N.d_2.f(syncEffect, composer, state.incomingDraft);
            boolean draftBlank = R5.p_2.g0((String) draftState.getValue());
            boolean canSend;
            // canSend needs a non-null conversationId, a non-blank draft, state.isLoadingMessages false and
            // neither kind of stopping. Typed text with no conversationId still cannot be sent.
            if (conversationId != null && !draftBlank && !state.isLoadingMessages && !stopping && !runtimeStopping) {
                canSend = true;
            } else {
                canSend = false;
            }
            boolean optionEnabled = ComposerRules.voiceBlocked(state);
            // Precedence, where the first match wins: running here with text gives STEER, and
            // running here with an empty draft gives STOP. Any text then gives SEND, and an empty
            // draft during an idle active run gives SEND. Everything else gives VOICE. Example: a
            // run active on another thread, an empty draft and an idle runtime give SEND.
            ComposerButtonKind actionKind = runningHere && !draftBlank ? ComposerButtonKind.STEER
                    : runningHere ? ComposerButtonKind.STOP : !draftBlank ? ComposerButtonKind.SEND
                    : status.isActive() && !runtimeBusy ? ComposerButtonKind.SEND : ComposerButtonKind.VOICE;
            composer.Q(-440751023);
            boolean sendChanged = composer.h(voiceState) | composer.f(firstVoiceState) | composer.f(draftState)
                    | composer.h(focusManager) | composer.h(viewModel);
            Object sendRemembered = composer.G();
            N.b0_2 firstState;
            N.b0_2 draft;
            // Both branches point draft and firstState at the same two holders. Only the else
            // branch builds a fresh ComposerCallbacks (mode 0) from voiceState, focusManager,
            // viewModel and the two holders.
            if (!sendChanged && sendRemembered != empty) {
                draft = draftState;
                firstState = firstVoiceState;
            } else {
                draft = draftState;
                firstState = firstVoiceState;
                ComposerCallbacks sendLambda = new ComposerCallbacks(voiceState, focusManager, viewModel, draft, firstState, 0);
                composer.a0(sendLambda);
                sendRemembered = sendLambda;
            }
            I5.a_2 sendAction = (I5.a_2) sendRemembered;
            Object focusRemembered = B.b_2.d(-440743532, composer, false);
            // The focus requester is created once and then shared by ComposerFocusEffect and
            // InputBarContent, so both refer to the same object.
            if (focusRemembered == empty) {
                focusRemembered = new e0.o_2();
                composer.a0(focusRemembered);
            }
            e0.o_2 focusRequester = (e0.o_2) focusRemembered;
            composer.p(false);
            y0.C0_2 keyboardController = (y0.C0_2) composer.k(y0.e0_2.n);
            // runtimeBusy is boxed once here, so this same Boolean serves as one of the launch
            // keys below.
            Boolean runtimeBusyKey = runtimeBusy;
            composer.Q(-440734061);
            boolean focusChanged = composer.h(state) | composer.g(runtimeBusy) | composer.f(keyboardController)
                    | composer.h(voiceState) | composer.f(sendAction) | composer.h(viewModel);
            Object focusEffectRemembered = composer.G();
            if (focusChanged || focusEffectRemembered == empty) {
                ComposerFocusEffect focusLambda = new ComposerFocusEffect(state, runtimeBusy, keyboardController, voiceState, sendAction, viewModel,
                        focusRequester, null);
                composer.a0(focusLambda);
                focusEffectRemembered = focusLambda;
            }
            I5.e_2 focusEffect = (I5.e_2) focusEffectRemembered;
            composer.p(false);
            // coroutineContext comes from composer.b and is handed to N.S_2 together with
            // focusEffect.
            y5.h_2 coroutineContext = ((N.EffectContext) composer.b).h();
            // The launched effect is replaced only when state.composerLaunch, runtimeBusy or conversationId
            // changes. A freshly built focus lambda from the six-input check above does not
            // replace it by itself.
            boolean launchChanged = composer.f(state.composerLaunch) | composer.f(runtimeBusyKey) | composer.f(conversationId);
            Object launchRemembered = composer.G();
            if (launchChanged || launchRemembered == empty) {
                launchRemembered = new N.S_2(coroutineContext, focusEffect);
                composer.a0(launchRemembered);
            }
            N.S_2 launchedEffect = (N.S_2) launchRemembered;
            composer.Q(-440714943);
            // submitAction captures runningHere and state, so it is rebuilt whenever either
            // changes. It is also rebuilt when voiceState, viewModel, the draft or any voice
            // holder changes.
            boolean submitChanged = composer.h(voiceState) | composer.f(firstState) | composer.f(secondVoiceState)
                    | composer.f(thirdVoiceState) | composer.h(viewModel) | composer.f(draft) | composer.g(runningHere)
                    | composer.h(state);
            Object submitRemembered = composer.G();
            N.b0_2 draftText;
            if (!submitChanged && submitRemembered != empty) {
                draftText = draft;
            } else {
                draftText = draft;
                SubmitTextAction submitLambda = new SubmitTextAction(voiceState, viewModel, runningHere, state, firstState, secondVoiceState,
                        thirdVoiceState, draftText);
                composer.a0(submitLambda);
                submitRemembered = submitLambda;
            }
            I5.a_2 submitAction = (I5.a_2) submitRemembered;
            composer.p(false);
            composer.Q(-440697919);
            boolean voiceDoneChanged = composer.f(draftText) | composer.f(secondVoiceState) | composer.f(firstState)
                    | composer.f(thirdVoiceState) | composer.h(viewModel);
            Object voiceDoneRemembered = composer.G();
            if (voiceDoneChanged || voiceDoneRemembered == empty) {
                // The five-argument ComposerCallbacks constructor differs from sendAction's. It
                // receives viewModel and all four holders, but not voiceState or the focus
                // manager.
                ComposerCallbacks voiceDoneLambda = new ComposerCallbacks(viewModel, secondVoiceState, firstState, draftText, thirdVoiceState);
                composer.a0(voiceDoneLambda);
                voiceDoneRemembered = voiceDoneLambda;
            }
            I5.a_2 voiceDoneAction = (I5.a_2) voiceDoneRemembered;
            composer.p(false);
            int voiceActive;
            // voiceActive decides the layout: 1 composes DictationBar.show and 0 composes the
            // bordered text input. A busy runtime forces 0 even while voiceState reports active.
            if (voiceState.isActive() && !runtimeBusy) {
                voiceActive = 1;
            } else {
                voiceActive = 0;
            }
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            // The column fills the width and is painted with color field n of the color scheme.
            Z.q_2 background = s.e_2.i(androidx.compose.foundation.a_2.b(fillWidth,
                    ((K.g0_2) composer.k(colorSchemeLocal)).n, app.graphics.J_2.a));
            // horizontalPadding 12 is passed for both sides. spacing 6 serves as one padding value
            // and as the gap between column children, and 10 is the other padding value.
            float horizontalPadding = 12;
            float spacing = 6;
            Z.q_2 padded = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.n(background,
                    horizontalPadding, spacing, horizontalPadding, 10));
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            // The steps from here to the N.d_2.T call with materialized repeat for each layout in
            // this file. The measurement policy, local map, composite key and modifier are applied
            // in that order. The key is written only when composer.O_3 is set or the stored value
            // differs from compositeKey.
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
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
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            composer.Q(851161655);
            composer.Q(581641544);
            if (status.isActive()) {
                // showAction is true when the run is not here or dictation is active, and never
                // while the runtime is busy. Example: running here with no dictation and an idle
                // runtime gives false, since the composer button already shows STOP or STEER for
                // that case.
                StatusBar(status, (!runningHere || voiceActive != 0) && !runtimeBusy, viewModel.onStop, composer, 0);
            }
            composer.p(false);
            composer.Q(581649397);
            // The item list is composed only when state.queuedTurns has entries, which keeps its header and
            // scroll area out of the column while empty.
            if (!state.queuedTurns.isEmpty()) {
                // dirtyAll & 0x7e (0xe | 0x70) passes on only the state and viewModel slots. These
                // line up with ItemList's first two parameters.
                ItemList(state, viewModel, composer, dirtyAll & 0x7e);
            }
            composer.p(false);
            composer.Q(581652233);
            if (voiceActive != 0) {
                String text = (String) draftText.getValue();
                app.voice.DictationPhase voiceStoppingPhase = app.voice.DictationPhase.STOPPING;
                boolean voiceStopping = voiceState.phase == voiceStoppingPhase;
                V.b_2 voiceContent = V.c_2.b(636179666, new AttachmentSlot(state, viewModel), composer);
                // dirtyAll >> 3 & 0x380 moves onVoiceAction's slot from 0x1c00 down to 0x380. That
                // is the third slot of DictationBar.show, where onVoiceAction is passed.
                DictationBar.show(text, voiceState.id, onVoiceAction, voiceDoneAction, voiceStopping, sendAction, canSend,
                        runningHere, submitAction, null, voiceContent, composer, dirtyAll >> 3 & 0x380, 6);
                composer.p(false);
                composer.p(false);
            } else {
                Object interactionRemembered = B.b_2.d(581670621, composer, false);
                if (interactionRemembered == empty) {
                    interactionRemembered = new r.k_2();
                    composer.a0(interactionRemembered);
                }
                r.k_2 interactionSource = (r.k_2) interactionRemembered;
                composer.p(false);
                long borderColor;
                // The border color follows the interaction source: AppColors field j while the
                // Z1.B_2.f result is true, and field i otherwise. The change is animated with 200
                // under the label composer-border.
                if ((Boolean) Z1.B_2.f(interactionSource, composer, 6).getValue()) {
                    composer.Q(581675592);
                    borderColor = ((AppColors) composer.k(AppTheme.e)).j;
                    composer.p(false);
                } else {
                    composer.Q(581676353);
                    borderColor = ((AppColors) composer.k(AppTheme.e)).i;
                    composer.p(false);
                }
                N.X0_2 animatedBorder = l.P_2.a(borderColor, m.e_2.r(200, 0, null, 6), "composer-border", composer, 432, 8);
                // The surface uses shape y.e_2.a(26), color field p of the color scheme and a
                // width-1 border drawn from the animated color. InputBarContent receives every
                // derived flag and callback, so a new flag must be threaded through its
                // constructor.
                K.X3_2.a(null, y.e_2.a(26), ((K.g0_2) composer.k(colorSchemeLocal)).p, 0L, 0.0F, 0.0F,
                        Y4.g5_2.y(1, ((g0.s_2) animatedBorder.getValue()).a),
                        V.c_2.b(1087774641,
                        new InputBarContent(state, runningHere, runtimeBusy, viewModel, draftText, sendAction, actionKind, stopping,
                                optionEnabled, runtimeStopping, canSend, submitAction, runtimeTransitioning, onMenuAction,
                                noticeState, voiceState, interactionSource, focusRequester),
                        composer), composer, 12582912, 57);
                composer.p(false);
            }
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            // The restart object receives the caller's changed mask, not dirtyAll, together with
            // the four arguments.
            scope.d = new ModelSheetRestart(ModelSheetRestart.COMPOSER_BAR, changed, 0, state, viewModel, onMenuAction, onVoiceAction);
        }
    }

    /**
     * Attach button with a drop-down menu. The menu's expanded state is local and starts closed.
     * It is handed to MenuCollapseEffect whenever enabled changes, and to AttachMenuItems together
     * with the four actions and notice.
     */
    public static final void ToggleRow(boolean enabled, I5.a_2 firstAction, I5.a_2 secondAction, I5.a_2 thirdAction,
            subscription.ImageQuota notice, I5.a_2 fourthAction, N.p_2 composer, int changed) {
        composer.S(871889151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(firstAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(secondAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(thirdAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(notice) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(fourthAction) ? 131072 : 65536;
        }
        // The result equals 74898 (2 + 16 + 128 + 1024 + 8192 + 65536) only when all six slots
        // hold their low value and bit 0x1 is clear.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1535729044);
            Object expandedRemembered = composer.G();
            N.V_2 empty = N.l_2.a;
            if (expandedRemembered == empty) {
                expandedRemembered = N.d_2.M(Boolean.FALSE, N.V_2.f);
                composer.a0(expandedRemembered);
            }
            N.b0_2 expandedState = (N.b0_2) expandedRemembered;
            composer.p(false);
            Boolean enabledKey = enabled;
            composer.Q(1535731056);
            // enabledChanged is 1 only when enabled's slot holds 4, the value set when
            // composer.g(enabled) returned true. The effect is then rebuilt and passed to N.d_2.f
            // with the boxed enabled value.
            int enabledChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effectRemembered = composer.G();
            if (enabledChanged != 0 || effectRemembered == empty) {
                effectRemembered = new MenuCollapseEffect(enabled, expandedState, null);
                composer.a0(effectRemembered);
            }
            I5.e_2 enabledEffect = (I5.e_2) effectRemembered;
            composer.p(false);
            N.d_2.f(enabledEffect, composer, enabledKey);
            Z.n_2 modifier = Z.n_2.a;
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, boxPolicy);
            N.d_2.T(x0.j_2.e, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            composer.Q(-296577760);
            Object openRemembered = composer.G();
            if (openRemembered == empty) {
                openRemembered = new L4.n3_2(expandedState, 29);
                composer.a0(openRemembered);
            }
            I5.a_2 onOpen = (I5.a_2) openRemembered;
            composer.p(false);
            // dirty << 6 & 0x380 moves enabled's slot from 0xe to 0x380, the third slot, which is
            // where enabled sits in this call. 0x30006 adds fixed flags for the remaining slots.
            K.Z0_2.g(onOpen, null, enabled, null, null, ComposerSingletons.addButtonIcon, composer, dirty << 6 & 0x380 | 0x30006, 26);
            boolean expanded = (Boolean) expandedState.getValue();
            composer.Q(-296571999);
            Object closeRemembered = composer.G();
            if (closeRemembered == empty) {
                // onOpen and onClose are each built once, because they capture only expandedState.
                closeRemembered = new StateToggleAction(expandedState, 0);
                composer.a0(closeRemembered);
            }
            I5.a_2 onClose = (I5.a_2) closeRemembered;
            composer.p(false);
            K.p_2.a(expanded, onClose, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(802202666, new AttachMenuItems(firstAction, secondAction, thirdAction, notice, fourthAction, expandedState),
                            composer), composer, 48, 48);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableAction(enabled, firstAction, secondAction, thirdAction, notice, fourthAction, changed);
        }
    }

    /**
     * setExpanded stores value through state.setValue, boxing it to a Boolean.
     */
    public static final void setExpanded(N.b0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Text chip on a surface with shape y.e_2.a(12) and AppColors field l_3. The text itself and
     * the click handling live in ClickableTextContent.
     */
    public static final void ClickableText(String text, I5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(1534115208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both slots are folded inline here. The 0x13 test with result 18 (2 + 16) is the same
        // low-value check used elsewhere, applied to two parameters.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            K.X3_2.a(null, y.e_2.a(12), ((AppColors) composer.k(AppTheme.e)).l_3, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(378046115, new ClickableTextContent(text, onClick), composer), composer, 12582912, 121);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.miri.ArgsLambda(text, onClick, changed, 1);
        }
    }

    /**
     * Preview of one file, composed by FileList. onDismiss goes both to q6.b_2.a and into
     * ImagePreviewContent together with the file.
     */
    public static final void FileImage(File file, I5.a_2 onDismiss, N.p_2 composer, int changed) {
        composer.S(-2130141398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // dirty >> 3 & 0xe moves onDismiss's slot from 0x70 into the first slot, which matches
            // its first position in q6.b_2.a. 0x1b0 fills the next two slots.
            q6.b_2.a(onDismiss, new W0.p_2(3), V.c_2.b(-147977343, new ImagePreviewContent(onDismiss, file), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRecomposer(file, changed, 8, onDismiss);
        }
    }

    /**
     * Thumbnail card of size 64 for one file, with a remove button aligned to its top end. Tapping
     * the image runs onOpen, and tapping the button runs onRemove.
     */
    public static final void FileCard(String label, File file, I5.a_2 onOpen, I5.a_2 onRemove, N.p_2 composer, int changed) {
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
            dirty |= composer.h(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRemove) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(1628974990);
            // The image request is rebuilt only when file changes, so a new context alone keeps
            // the earlier request. The request targets 192 by 192 and clears builder fields n, o
            // and p.
            boolean fileChanged = composer.f(file);
            Object requestRemembered = composer.G();
            N.V_2 empty = N.l_2.a;
            if (fileChanged || requestRemembered == empty) {
                x2.h_2 builder = new x2.h_2(context);
                builder.c = file;
                y2.g_2 size = new y2.g_2(new y2.a_2(192), new y2.a_2(192));
                builder.l = new y2.e_2(size);
                builder.n = null;
                builder.o = null;
                builder.p = null;
                requestRemembered = builder.a();
                composer.a0(requestRemembered);
            }
            x2.i_2 request = (x2.i_2) requestRemembered;
            composer.p(false);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 cardSize = androidx.compose.foundation.layout.c_2.k(modifier, 64);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, cardSize);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.T(setLocalMap, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            v0.M_2 crop = v0.i_2.a;
            Z.q_2 fillSize = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // cornerRadius 12 also sizes the icon at the end of this method. Changing it changes
            // both the image corners and the remove icon.
            float cornerRadius = 12;
            Z.q_2 clipped = Z1.y_2.g(fillSize, y.e_2.a(cornerRadius));
            long cardColor = ((AppColors) composer.k(AppTheme.e)).l_3;
            X4.a_2 rectangle = app.graphics.J_2.a;
            Z.q_2 clickableImage = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(clipped, cardColor,
                    rectangle), false, null, new E0.h_2(0), onOpen, 1);
            composer.Q(713914464);
            boolean contextChanged = composer.h(context);
            int labelDirty = dirty & 0xe;
            // Semantics for the image and for the remove button are rebuilt when label's slot
            // holds 4 or when context changed. SemanticsDescriber gets 0 for the image and 1 for
            // the button, with the same context and label.
            boolean imageSemanticsChanged = labelDirty == 4 | contextChanged;
            Object imageSemanticsRemembered = composer.G();
            if (imageSemanticsChanged || imageSemanticsRemembered == empty) {
                imageSemanticsRemembered = new SemanticsDescriber(0, context, label);
                composer.a0(imageSemanticsRemembered);
            }
            I5.c_2 imageSemantics = (I5.c_2) imageSemanticsRemembered;
            composer.p(false);
            o2.x_2.b(request, null, E0.m_2.b(clickableImage, false, imageSemantics), crop, composer, 1572912);
            Z.i_2 topEnd = Z.b_2.c;
            // The remove target is a box of size 32 aligned to topEnd inside the card, and its own
            // content is aligned with topEnd too.
            Z.q_2 removeButton = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.k(
                    boxScope.a(modifier, topEnd), 32), false, null, new E0.h_2(0), onRemove, 1);
            composer.Q(713924231);
            boolean removeSemanticsChanged = labelDirty == 4 | composer.h(context);
            Object removeSemanticsRemembered = composer.G();
            if (removeSemanticsChanged || removeSemanticsRemembered == empty) {
                removeSemanticsRemembered = new SemanticsDescriber(1, context, label);
                composer.a0(removeSemanticsRemembered);
            }
            I5.c_2 removeSemantics = (I5.c_2) removeSemanticsRemembered;
            composer.p(false);
            Z.q_2 removeModifier = E0.m_2.b(removeButton, false, removeSemantics);
            v0.H removePolicy = s.r_2.e(topEnd, false);
            int removeKey = composer.P;
            N.m0_2 removeLocalMap = composer.m();
            Z.q_2 removeMaterialized = Z.a_2.d(composer, removeModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, removePolicy);
            N.d_2.T(setLocalMap, composer, removeLocalMap);
            if (composer.O_3 || !J5.l_2.a(composer.G(), removeKey)) {
                l.c_2.n(removeKey, composer, removeKey, setCompositeKey);
            }
            N.d_2.T(setModifier, composer, removeMaterialized);
            // The icon backdrop is inset by 4, sized 20, clipped with y.e_2.a and filled with
            // g0.s_2.b at alpha 0.6.
            Z.q_2 iconBackground = androidx.compose.foundation.a_2.b(Z1.y_2.g(androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.k(modifier, 4), 20), y.e_2.a),
                    g0.s_2.b(0.6F, g0.s_2.b), rectangle);
            v0.H iconPolicy = s.r_2.e(Z.b_2.e, false);
            int iconKey = composer.P;
            N.m0_2 iconLocalMap = composer.m();
            Z.q_2 iconMaterialized = Z.a_2.d(composer, iconBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, iconPolicy);
            N.d_2.T(setLocalMap, composer, iconLocalMap);
            if (composer.O_3 || !J5.l_2.a(composer.G(), iconKey)) {
                l.c_2.n(iconKey, composer, iconKey, setCompositeKey);
            }
            N.d_2.T(setModifier, composer, iconMaterialized);
            K.O0_2.b(l3.b_2.o(), null, androidx.compose.foundation.layout.c_2.k(modifier, cornerRadius), g0.s_2.c, composer,
                    3504, 0);
            B.b_2.s(composer, true, true, true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ModelSheetRestart(ModelSheetRestart.FILE_CARD, changed, 0, label, file, onOpen, onRemove);
        }
    }

    /**
     * Horizontal strip of attachment cards, plus an optional preview of one of them. The preview
     * path is local and starts null. AttachmentRowContent receives that holder together with
     * attachments and onRemove.
     */
    public static final void FileList(List attachments, I5.c_2 onRemove, N.p_2 composer, int changed) {
        composer.S(-3132918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(attachments) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRemove) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // With no attachments nothing is composed. The restart object is registered here as
            // well, because the return skips the registration at the end.
            if (attachments.isEmpty()) {
                N.r0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ModelSheetRestart(ModelSheetRestart.FILE_LIST, changed, 0, attachments, onRemove);
                }
                return;
            }
            composer.Q(-1803972077);
            Object previewRemembered = composer.G();
            N.V_2 empty = N.l_2.a;
            if (previewRemembered == empty) {
                previewRemembered = N.d_2.M(null, N.V_2.f);
                composer.a0(previewRemembered);
            }
            N.b0_2 previewState = (N.b0_2) previewRemembered;
            composer.p(false);
            s.j_2 spacing = s.m_2.g(6);
            Z.h_2 centerVertically = Z.b_2.r;
            composer.Q(-1803966811);
            // The row content is rebuilt when onRemove's slot holds 32 or when attachments
            // changed. previewState stays the same holder either way.
            boolean contentChanged = (dirty & 0x70) == 32 | composer.h(attachments);
            Object contentRemembered = composer.G();
            if (contentChanged || contentRemembered == empty) {
                contentRemembered = new AttachmentRowContent(attachments, onRemove, previewState);
                composer.a0(contentRemembered);
            }
            I5.c_2 rowContent = (I5.c_2) contentRemembered;
            composer.p(false);
            Z4.C0_2.d(null, null, null, false, spacing, centerVertically, null, false, rowContent, composer, 221184, 207);
            String previewPath = (String) previewState.getValue();
            // break found keeps previewPath when some attachment's path equals it. break notFound,
            // and a null previewPath, fall through to clearing it. Example: previewing a.png and
            // then removing a.png from attachments makes previewPath null, so no preview of a file
            // that is gone is composed.
            found: {
                notFound: {
                    if (previewPath != null && !attachments.isEmpty()) {
                        Iterator iterator = attachments.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!J5.l_2.a(((Attachment) iterator.next()).path, previewPath));
                        break found;
                    }
                }
                previewPath = null;
            }
            if (previewPath != null) {
                File file = new File(previewPath);
                composer.Q(-1042292199);
                Object dismissRemembered = composer.G();
                if (dismissRemembered == empty) {
                    dismissRemembered = new L4.n3_2(previewState, 28);
                    composer.a0(dismissRemembered);
                }
                I5.a_2 onDismiss = (I5.a_2) dismissRemembered;
                composer.p(false);
                // 48 is 0x30, which fills FileImage's onDismiss slot. The dismiss callback is
                // built once, since it captures only previewState.
                FileImage(file, onDismiss, composer, 48);
            }
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ModelSheetRestart(ModelSheetRestart.FILE_LIST, changed, 0, attachments, onRemove);
        }
    }

    /**
     * Text placed between two weighted lines drawn in AppColors field d. The text is given width
     * 300, sizes 13 and 18 from q6.b_2.A, and mutedColor.
     */
    public static final void InfoText(String text, N.p_2 composer, int changed) {
        J5.l_2.e(text, "text");
        composer.S(-1112027638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, the skip test is (dirty & 3) == 2: text's low value with bit
        // 0x1 clear.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 2, 1);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(10), centerVertically, composer, 54);
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, rowPolicy);
            N.d_2.T(x0.j_2.e, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            s.n0_2 rowScope = s.n0_2.a;
            Z.q_2 leftLine = rowScope.a(modifier, true);
            N.Y0_2 colorsLocal = AppTheme.e;
            K.Z0_2.f(leftLine, 0.0F, ((AppColors) composer.k(colorsLocal)).d, composer, 0, 2);
            long fontSize = q6.b_2.A(13);
            long lineHeight = q6.b_2.A(18);
            long color = mutedColor(composer);
            K.f4_2.b(text, androidx.compose.foundation.layout.c_2.p(modifier, 300), color, fontSize, null, null, null, 0L, null,
                    new R0.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30, 6, 129520);
            K.Z0_2.f(rowScope.a(modifier, true), 0.0F, ((AppColors) composer.k(colorsLocal)).d, composer, 0, 2);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdateBlock2(text, changed, 1);
        }
    }

    /**
     * Action button whose label, fill, ink and border depend on kind, enabled and outlined. Bits
     * of defaults mark which of the last four parameters took their default: 8 for modifier, 0x10
     * for outlined, 0x20 for highlighted and 0x40 for alternateLabel.
     */
    public static final void ActionButton(ComposerButtonKind kind, boolean enabled, I5.a_2 onClick, Z.q_2 modifier, boolean outlined,
            boolean highlighted, boolean alternateLabel, N.p_2 composer, int changed, int defaults) {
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
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Z.q_2 buttonModifier;
        // For a defaulted parameter, the slot is filled with its full mask (0xc00, 0x6000, 0x30000
        // or 0x180000) without any comparison. The value itself is replaced in the body below.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            buttonModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            buttonModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            buttonModifier = modifier;
        }
        int outlinedDefault = defaults & 0x10;
        if (outlinedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(outlined) ? 16384 : 8192;
        }
        int highlightedDefault = defaults & 0x20;
        if (highlightedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(highlighted) ? 131072 : 65536;
        }
        int alternateDefault = defaults & 0x40;
        if (alternateDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(alternateLabel) ? 1048576 : 524288;
        }
        // The result equals 599186 only when all seven slots hold their low value and bit 0x1 is
        // clear.
        if ((dirty & 0x92493) == 599186 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 emptyModifier = Z.n_2.a;
            // The defaults are an empty modifier and false for outlined, highlighted and
            // alternateLabel. The restart object later gets these replaced values together with
            // the original defaults mask.
            if (modifierDefault != 0) {
                buttonModifier = emptyModifier;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (alternateDefault != 0) {
                alternateLabel = false;
            }
            int isVoice;
            if (kind == ComposerButtonKind.VOICE) {
                isVoice = 1;
            } else {
                isVoice = 0;
            }
            long fillColor;
            // Fill precedence is outlined first (g0.s_2.f, even when disabled), then disabled
            // (AppColors b), then VOICE (ComposerColors.voice), and otherwise AppColors r. Ink
            // puts disabled first, so an outlined, disabled button gets fill g0.s_2.f but ink
            // AppColors c.
            if (outlined) {
                composer.Q(55197227);
                composer.p(false);
                fillColor = g0.s_2.f;
            } else if (!enabled) {
                composer.Q(55198380);
                fillColor = ((AppColors) composer.k(AppTheme.e)).b;
                composer.p(false);
            } else if (isVoice != 0) {
                composer.Q(55199471);
                composer.p(false);
                fillColor = ComposerColors.voice;
            } else {
                composer.Q(55201163);
                fillColor = ((AppColors) composer.k(AppTheme.e)).r;
                composer.p(false);
            }
            // Fill and ink are animated separately with 220, under the labels composer-button-fill
            // and composer-button-ink.
            N.X0_2 animatedFill = l.P_2.a(fillColor, m.e_2.r(220, 0, null, 6), "composer-button-fill", composer, 432, 8);
            long inkColor;
            if (!enabled) {
                composer.Q(55206411);
                inkColor = ((AppColors) composer.k(AppTheme.e)).c;
                composer.p(false);
            } else if (isVoice != 0) {
                composer.Q(55207653);
                composer.p(false);
                inkColor = g0.s_2.c;
            } else if (outlined) {
                composer.Q(55209449);
                inkColor = ((K.g0_2) composer.k(K.i0_2.a)).q;
                composer.p(false);
            } else {
                composer.Q(55210954);
                inkColor = ((AppColors) composer.k(AppTheme.e)).s;
                composer.p(false);
            }
            N.X0_2 animatedInk = l.P_2.a(inkColor, m.e_2.r(220, 0, null, 6), "composer-button-ink", composer, 432, 8);
            int ordinal = kind.ordinal();
            int labelRes;
            // Labels come from kind's ordinal. Ordinal 0 picks one of two resources by
            // alternateLabel, ordinals 1 to 3 have one each, and any further ordinal throws
            // C0.e_2, so a new ComposerButtonKind constant needs a case here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new C0.e_2();
                        }
                        labelRes = 2131755322;
                    } else {
                        labelRes = 2131755321;
                    }
                } else {
                    labelRes = 2131755290;
                }
            } else {
                labelRes = alternateLabel ? 2131755356 : 2131755358;
            }
            String label = q6.b_2.K(labelRes, composer);
            // buttonModifier is sized 48 and then passed through a_2.k with 4. The border is
            // chained before the background, and both use shape y.e_2.a.
            Z.q_2 sized = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.k(buttonModifier, 48), 4);
            composer.Q(55229521);
            Z.q_2 border;
            // Only outlined buttons get a border: width 1, colored with AppColors j when enabled
            // and b when disabled. Other buttons chain the empty modifier instead.
            if (outlined) {
                float borderWidth = 1;
                long borderColor;
                if (enabled) {
                    composer.Q(55230994);
                    borderColor = ((AppColors) composer.k(AppTheme.e)).j;
                } else {
                    composer.Q(55231756);
                    borderColor = ((AppColors) composer.k(AppTheme.e)).b;
                }
                composer.p(false);
                y.d_2 circle = y.e_2.a;
                app.graphics.T_2 brush = new app.graphics.T_2(borderColor);
                border = new BorderModifierNodeElement(borderWidth, brush, circle);
            } else {
                border = emptyModifier;
            }
            composer.p(false);
            Z.q_2 background = androidx.compose.foundation.a_2.b(sized.l(border), ((g0.s_2) animatedFill.getValue()).a, y.e_2.a);
            composer.Q(55235236);
            boolean labelChanged = composer.f(label);
            Object semanticsRemembered = composer.G();
            if (labelChanged || semanticsRemembered == N.l_2.a) {
                // LabelSemantics carries the resolved label and is rebuilt only when that string
                // changes. One example is alternateLabel flipping for ordinal 0.
                semanticsRemembered = new common.LabelSemantics(label, 9);
                composer.a0(semanticsRemembered);
            }
            I5.c_2 semantics = (I5.c_2) semanticsRemembered;
            composer.p(false);
            // dirty >> 6 & 0xe moves onClick's slot (0x380) into the first slot, and dirty << 3 &
            // 0x380 moves enabled's slot (0x70) into the third. Both match their positions in
            // K.Z0_2.g. ActionButtonContent draws the kind with the animated ink and highlighted.
            K.Z0_2.g(onClick, E0.m_2.b(background, false, semantics), enabled, null, null,
                    V.c_2.b(620954740, new ActionButtonContent(kind, animatedInk, highlighted), composer), composer,
                    dirty >> 6 & 0xe | 0x30000 | dirty << 3 & 0x380, 24);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdateBlock(kind, enabled, onClick, buttonModifier, outlined, highlighted, alternateLabel, changed, defaults);
        }
    }

    /**
     * Button showing ComposerSingletons.toggleButtonIcon. onClick's slot shifts from 0x70 to the
     * first slot and enabled's from 0xe to the third, matching that call.
     */
    public static final void ToggleIcon(boolean enabled, I5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(779829391);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            K.Z0_2.g(onClick, null, enabled, null, null, ComposerSingletons.toggleButtonIcon, composer, dirty >> 3 & 0xe | 0x30000 | dirty << 6 & 0x380, 26);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableDispatcher(changed, 0, onClick, enabled);
        }
    }

    /**
     * Dialog about an ImageQuota, with confirm and dismiss buttons. QuotaNoticeContent builds the
     * icon, title and text. onDismiss is also passed as the dialog's first argument.
     */
    public static final void TimestampRow(subscription.ImageQuota notice, I5.a_2 onConfirm, I5.a_2 onDismiss, N.p_2 composer, int changed) {
        composer.S(1361189807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(notice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfirm) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // Only the first locale of the current configuration is used for the date.
            Locale locale = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
            Number timestamp = notice.resetsAt;
            String dateText;
            // resetsAt is treated as seconds since the epoch and multiplied by 1000 for Date, then
            // formatted with DateFormat style 2 (MEDIUM). Example: 86400 becomes 86400000
            // milliseconds, one day after the epoch. Without resetsAt, the TEXT content receives a
            // null date.
            if (timestamp != null) {
                long seconds = timestamp.longValue();
                dateText = DateFormat.getDateInstance(2, locale).format(new Date(seconds * 1000));
            } else {
                dateText = null;
            }
            // dirtyAll >> 6 & 0xe moves onDismiss's slot (0x380) to the first slot, where K.Z0_2.a
            // takes onDismiss.
            K.Z0_2.a(onDismiss, V.c_2.b(-1791050649, new DialogButton(onConfirm, 1), composer), null,
                    V.c_2.b(1411281445, new DialogButton(onDismiss, 2), composer),
                    V.c_2.b(-1282519804, new QuotaNoticeContent(QuotaNoticeContent.ICON, notice, null), composer),
                    V.c_2.b(318646243, new QuotaNoticeContent(QuotaNoticeContent.TITLE, notice, null), composer),
                    V.c_2.b(1919812290, new QuotaNoticeContent(QuotaNoticeContent.TEXT, notice, dateText), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 6 & 0xe | 0x1b6c30, 0, 16260);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaseDispatcher(notice, onConfirm, onDismiss, changed, 6);
        }
    }

    /**
     * Dialog built from modelId and catalog. Its title names the model through displayName, its
     * text names the fixed id gpt-6-luna the same way, and its buttons run onSeePlans and
     * onDismiss.
     */
    public static final void ModelPicker(String modelId, List catalog, I5.a_2 onSeePlans, I5.a_2 onDismiss, N.p_2 composer,
            int changed) {
        J5.l_2.e(catalog, "catalog");
        J5.l_2.e(onSeePlans, "onSeePlans");
        J5.l_2.e(onDismiss, "onDismiss");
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
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onDismiss) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            String modelName = displayName(modelId, catalog);
            // The literal id goes through displayName like any other id. A catalog entry with that
            // id supplies its display name; otherwise the gpt rule formats it as "GPT-6 Luna".
            String suggestedName = displayName("gpt-6-luna", catalog);
            // dirtyAll >> 9 & 0xe moves onDismiss's slot (0x1c00) to the first slot. ModelDialog
            // passes 3072 (0xc00), so that slot already arrives filled.
            K.Z0_2.a(onDismiss, V.c_2.b(265339130, new DialogButton(onSeePlans, 1), composer), null,
                    V.c_2.b(-164319176, new DialogButton(onDismiss, 2), composer),
                    ComposerSingletons.upgradeIcon, V.c_2.b(-593977482, new ModelNameText(modelName, 5), composer),
                    V.c_2.b(-808806635, new ModelNameText(suggestedName, 6), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 9 & 0xe | 0x1b6c30, 0, 16260);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ModelSheetRestart(ModelSheetRestart.MODEL_PICKER, changed, 0, modelId, catalog, onSeePlans, onDismiss);
        }
    }

    /**
     * Text field for the composer draft. text and onTextChange come from the caller, and
     * focusRequester is attached to a full-width modifier. The field's semantics use a description
     * read from a string resource.
     */
    public static final void ComposerTextField(String text, I5.c_2 onTextChange, boolean enabled, boolean readOnly,
            String placeholder, r.k_2 interactionSource, e0.o_2 focusRequester, N.p_2 composer, int changed) {
        composer.S(-745670211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onTextChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(readOnly) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(placeholder) ? 16384 : 8192;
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
            G0.M_2 baseStyle = ((K.n4) composer.k(K.o4_2.a)).j;
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            // The text style copies the theme style with color field q of the color scheme and a
            // value of 24 from q6.b_2.A. The cursor brush uses the same color.
            G0.M_2 textStyle = G0.M_2.a(baseStyle, ((K.g0_2) composer.k(colorSchemeLocal)).q, 0L, null, null, null, 0L, 3,
                    q6.b_2.A(24), null, null, 16580606);
            String description = q6.b_2.K(2131755237, composer);
            app.graphics.T_2 cursorBrush = new app.graphics.T_2(((K.g0_2) composer.k(colorSchemeLocal)).q);
            ComposerVisualTransformation visualTransformation = ComposerVisualTransformation.INSTANCE;
            Z.q_2 focusable = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F),
                    focusRequester);
            composer.Q(1207235972);
            boolean descriptionChanged = composer.f(description);
            Object semanticsRemembered = composer.G();
            if (descriptionChanged || semanticsRemembered == N.l_2.a) {
                semanticsRemembered = new common.LabelSemantics(description, 10);
                composer.a0(semanticsRemembered);
            }
            I5.c_2 semantics = (I5.c_2) semanticsRemembered;
            composer.p(false);
            Z.q_2 fieldModifier = E0.m_2.b(focusable, false, semantics);
            V.b_2 decorationBox = V.c_2.b(-1544771232, new ComposerFieldDecoration(text, textStyle, placeholder), composer);
            // In the first mask, text (0xe) and onTextChange (0x70) stay in place, enabled moves
            // from 0x380 to 0x1c00, and readOnly moves from 0x1c00 to 0xe000 via shifted. In the
            // second mask, dirty >> 6 & 0x1c00 moves interactionSource from 0x70000 to 0x1c00.
            int shifted = dirty << 3;
            z.j_2.a(text, onTextChange, fieldModifier, enabled, readOnly, textStyle, null, null, false, 6, 1,
                    visualTransformation, null, interactionSource, cursorBrush, decorationBox, composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70 | shifted & 0x1c00 | shifted & 0xe000,
                    dirty >> 6 & 0x1c00 | 0x30036, 4544);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            // The restart object receives all seven arguments along with changed.
            scope.d = new ModelSheetRestart(ModelSheetRestart.TEXT_FIELD, changed, 0, text, onTextChange, enabled, readOnly, placeholder,
                    interactionSource, focusRequester);
        }
    }

    /**
     * Button summarizing the model choice as the model name, a middle dot and the effort label.
     * When no model is selected, it shows a resource text instead.
     */
    public static final void ModelRow(AgentUiState state, boolean enabled, I5.a_2 onClick, N.p_2 composer, int changed) {
        J5.l_2.e(state, "state");
        J5.l_2.e(onClick, "onClick");
        composer.S(862511233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Unlike most functions here, the body sits in the if branch. It runs unless the 0x93 test
        // gives 146 and composer.x() holds.
        if ((dirty & 0x93) != 146 || !composer.x()) {
            Object selected = null;
            List catalog = state.modelCatalog;
            String selectedId = state.selectedModel;
            String modelName;
            // A null selectedModel leaves modelName null, so the resource label is shown whatever
            // the catalog scan below finds.
            if (selectedId != null) {
                modelName = displayName(selectedId, catalog);
            } else {
                modelName = null;
            }
            Iterator iterator = catalog.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (J5.l_2.a(((app.agent.chat.ModelInfo) candidate).getId(), selectedId)) {
                    selected = candidate;
                    break;
                }
            }
            // effort is state.selectedReasoningEffort when set. When it is null, the selected model's default is used
            // only if one of its options carries that name. Otherwise the label shows the
            // null-effort text.
            String effort = resolveModelId((app.agent.chat.ModelInfo) selected, state.selectedReasoningEffort);
            String label;
            if (modelName == null) {
                label = O3.l_2.i(composer, -962143055, 2131755168, composer, false);
            } else {
                composer.Q(-962141528);
                // Example: a model named "GPT-9 Alpha" with effort "high" gives "GPT-9 Alpha · "
                // followed by high's label. With a null effort, the label comes from effortLabel's
                // null resource.
                label = modelName + " \u00b7 " + effortLabel(effort, composer);
                composer.p(false);
            }
            String description = q6.b_2.K(2131755169, composer);
            long textColor;
            // The text color is AppColors h when enabled and c when disabled. The border always
            // uses AppColors i.
            if (enabled) {
                composer.Q(-962137010);
                textColor = ((AppColors) composer.k(AppTheme.e)).h;
            } else {
                composer.Q(-962136590);
                textColor = ((AppColors) composer.k(AppTheme.e)).c;
            }
            composer.p(false);
            y.d_2 shape = y.e_2.a(16);
            long transparent = g0.s_2.f;
            n.u_2 border = Y4.g5_2.y(1, ((AppColors) composer.k(AppTheme.e)).i);
            Z.n_2 modifier = Z.n_2.a;
            composer.Q(-962128753);
            boolean descriptionChanged = composer.f(description);
            Object semanticsRemembered = composer.G();
            if (descriptionChanged || semanticsRemembered == N.l_2.a) {
                semanticsRemembered = new common.LabelSemantics(description, 11);
                composer.a0(semanticsRemembered);
            }
            I5.c_2 semantics = (I5.c_2) semanticsRemembered;
            composer.p(false);
            // dirty >> 6 & 0xe moves onClick (0x380) to the first slot, and dirty << 3 & 0x380
            // moves enabled (0x70) to the third, matching K.X3_2.c's parameter order.
            K.X3_2.c(onClick, E0.m_2.b(modifier, false, semantics), enabled, shape, transparent, 0L, 0.0F, border, null,
                    V.c_2.b(-507460074, new HeaderContent(label, textColor, 0), composer), composer,
                    dirty >> 6 & 0xe | 0x6000 | dirty << 3 & 0x380, 736);
        } else {
            composer.K();
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableForwarder(state, enabled, onClick, changed, 2);
        }
    }

    /**
     * Sheet for choosing the model and effort. lockedModelState is local and starts null. While it
     * holds an id, ModelPicker is composed as well. ComposableScreen receives the same holder
     * along with state, the selected model and viewModel.
     */
    public static final void ModelDialog(AgentUiState state, AgentUiActions viewModel, I5.a_2 onDismiss, N.p_2 composer,
            int changed) {
        J5.l_2.e(state, "state");
        J5.l_2.e(onDismiss, "onDismiss");
        composer.S(-588908384);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) != 146 || !composer.x()) {
            boolean alwaysTrue = true;
            K.a3_2 sheetState = K.J1_2.f(6, 2, composer, true);
            composer.Q(1509824462);
            Object lockedRemembered = composer.G();
            N.V_2 empty = N.l_2.a;
            Object selected = null;
            if (lockedRemembered == empty) {
                lockedRemembered = N.d_2.M(null, N.V_2.f);
                composer.a0(lockedRemembered);
            }
            N.b0_2 lockedModelState = (N.b0_2) lockedRemembered;
            composer.p(false);
            String lockedModel = (String) lockedModelState.getValue();
            composer.Q(1509826622);
            if (lockedModel != null) {
                composer.Q(-828769164);
                // onSeePlans is rebuilt when onDismiss's slot holds 256 or when viewModel changed.
                // It captures onDismiss, viewModel and the holder.
                boolean plansChanged = ((dirtyAll & 0x380) != 256 ? false : alwaysTrue) | composer.h(viewModel);
                Object plansRemembered = composer.G();
                if (plansChanged || plansRemembered == empty) {
                    plansRemembered = new DialogActions(onDismiss, viewModel, lockedModelState, 4);
                    composer.a0(plansRemembered);
                }
                I5.a_2 onSeePlans = (I5.a_2) plansRemembered;
                Object dismissRemembered = B.b_2.d(-828765799, composer, false);
                if (dismissRemembered == empty) {
                    // The picker's own dismiss callback captures only the holder, so it is built
                    // once.
                    dismissRemembered = new L4.n3_2(lockedModelState, 27);
                    composer.a0(dismissRemembered);
                }
                I5.a_2 onPickerDismiss = (I5.a_2) dismissRemembered;
                composer.p(false);
                // The catalog passed here is the same one the sheet uses, so the picker names the
                // model the same way ModelRow does.
                ModelPicker(lockedModel, state.modelCatalog, onSeePlans, onPickerDismiss, composer, 3072);
            }
            composer.p(false);
            // selectedModel is the first catalog entry whose id equals state.selectedModel, or null when none
            // does.
            Iterator iterator = state.modelCatalog.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (J5.l_2.a(((app.agent.chat.ModelInfo) candidate).getId(), state.selectedModel)) {
                    selected = candidate;
                    break;
                }
            }
            app.agent.chat.ModelInfo selectedModel = (app.agent.chat.ModelInfo) selected;
            // dirtyAll >> 6 & 0xe moves onDismiss's slot into the first slot of K.J1_2.a, where
            // onDismiss is passed.
            K.J1_2.a(onDismiss, null, sheetState, 0.0F, null, AppTheme.sheetColor(composer), ((K.g0_2) composer.k(K.i0_2.a)).q, 0.0F, 0L,
                    null, null, null,
                    V.c_2.b(-1671948829, new ComposableScreen(state, selectedModel, viewModel, lockedModelState), composer), composer,
                    dirtyAll >> 6 & 0xe, 384, 3994);
        } else {
            composer.K();
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DualContentLambda(state, viewModel, onDismiss, changed, 0);
        }
    }

    /**
     * Surface tinted with color scheme field a at alpha 0.12 around
     * ComposerSingletons.dividerContent. With no other parameters, changed == 0 is the whole skip
     * test.
     */
    public static final void Divider(int changed, N.p_2 composer) {
        composer.S(-1817804280);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            K.X3_2.a(null, y.e_2.a, g0.s_2.b(0.12F, ((K.g0_2) composer.k(K.i0_2.a)).a), 0L, 0.0F, 0.0F, null, ComposerSingletons.dividerContent, composer,
                    12582912, 121);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ModelSheetRestart(ModelSheetRestart.DIVIDER, changed, 0);
        }
    }

    /**
     * List of queued turns under a header showing their count. Each row shows a turn's text and a
     * remove button. While the queue is paused, the header also offers a button for
     * viewModel.onResumeQueue.
     */
    public static final void ItemList(AgentUiState state, AgentUiActions viewModel, N.p_2 composer, int changed) {
        composer.S(-709780123);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(viewModel) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 scrollable = Z1.A_2.c0(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 0.0F, 144, 1), Z1.A_2.V(composer));
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, scrollable);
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
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.T(setLocalMap, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 headerPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            N.m0_2 headerLocalMap = composer.m();
            Z.q_2 headerMaterialized = Z.a_2.d(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, headerPolicy);
            N.d_2.T(setLocalMap, composer, headerLocalMap);
            if (composer.O_3 || !J5.l_2.a(composer.G(), headerKey)) {
                l.c_2.n(headerKey, composer, headerKey, setCompositeKey);
            }
            N.d_2.T(setModifier, composer, headerMaterialized);
            s.n0_2 rowScope = s.n0_2.a;
            // state.queuePaused picks between the two plural resources for the header. The item count serves
            // as both the plural quantity and the format argument.
            int pluralRes = state.queuePaused ? 2131623937 : 2131623936;
            Object[] formatArgs = new Object[1];
            List items = state.queuedTurns;
            int itemCount = items.size();
            formatArgs[0] = items.size();
            // Example: three queued turns give quantity 3 and format argument 3 for whichever of
            // the two plural resources is chosen.
            String header = q6.b_2.I(pluralRes, itemCount, formatArgs, composer);
            Z.q_2 headerWeight = rowScope.a(modifier, true);
            Iterable itemIterable = items;
            K.f4_2.b(header, headerWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131068);
            composer.Q(-1559404022);
            // The extra header button appears only when state.queuePaused is true.
            if (state.queuePaused) {
                K.Z0_2.k(viewModel.onResumeQueue, null, false, null, null, null, null, null, null, ComposerSingletons.clearQueueLabel, composer, 805306368, 510);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(709714558);
            for (app.agent2.QueuedTurn item : (Iterable<app.agent2.QueuedTurn>) itemIterable) {
                s.l0_2 itemPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                int itemKey = composer.P;
                N.m0_2 itemLocalMap = composer.m();
                Z.q_2 itemMaterialized = Z.a_2.d(composer, modifier);
                x0.k_2.m_3.getClass();
                x0.i_2 itemNodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(x0.j_2.f, composer, itemPolicy);
                N.d_2.T(x0.j_2.e, composer, itemLocalMap);
                x0.h_2 setItemKey = x0.j_2.g;
                if (composer.O_3 || !J5.l_2.a(composer.G(), itemKey)) {
                    l.c_2.n(itemKey, composer, itemKey, setItemKey);
                }
                N.d_2.T(x0.j_2.d, composer, itemMaterialized);
                // shownText is used when set, and a null shownText falls back to the prompt.
                String title = item.shownText;
                if (title == null) {
                    title = item.prompt;
                }
                K.f4_2.b(title, rowScope.a(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 3120, 120828);
                composer.Q(1238147511);
                // Each row's remove callback is rebuilt when viewModel or that row's item changes.
                // It captures both, so it acts on the item of its own row.
                boolean itemChanged = composer.h(viewModel) | composer.h(item);
                Object removeRemembered = composer.G();
                if (itemChanged || removeRemembered == N.l_2.a) {
                    removeRemembered = new app.agent.QueuedAction(11, viewModel, item);
                    composer.a0(removeRemembered);
                }
                I5.a_2 onRemove = (I5.a_2) removeRemembered;
                composer.p(false);
                K.Z0_2.k(onRemove, null, false, null, null, null, null, null, null, ComposerSingletons.removeQueuedLabel, composer, 805306368, 510);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRouter(state, viewModel, changed, 9);
        }
    }

    /**
     * Slider over the model's available efforts, with a label for each effort and the description
     * of the selected one. The slider position is a local holder seeded from the effort closest to
     * the current one. Committing a change goes through EffortCommit and EffortTickClick, which
     * both receive onEffortChange.
     */
    public static final void EffortSlider(app.agent.chat.ModelInfo model, String effort, I5.c_2 onEffortChange, N.p_2 composer, int changed) {
        J5.l_2.e(model, "model");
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
            dirty |= composer.h(onEffortChange) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composer.x()) {
            // efforts is the model's subset of effortLevels, in low-to-high order. currentEffort
            // goes through resolveModelId, so a null effort falls back to the model's default when
            // that default is one of its options.
            ArrayList efforts = availableEfforts(model);
            String currentEffort = resolveModelId(model, effort);
            List levels = allEffortLevels;
            J5.l_2.e(levels, "<this>");
            int indexOf = levels.indexOf(currentEffort);
            Integer levelIndex = indexOf;
            // An effort missing from allEffortLevels, including null, aims at "medium" (index 3)
            // instead.
            if (indexOf < 0) {
                levelIndex = null;
            }
            int targetLevel;
            if (levelIndex != null) {
                targetLevel = levelIndex;
            } else {
                targetLevel = levels.indexOf("medium");
            }
            // picks the available effort closest to the current one
            O5.g_2 indices = u5.n_2.G(efforts).iterator();
            // indices.c is checked before the first indices.a() call. When it is false,
            // NoSuchElementException is thrown rather than a fallback being chosen.
            if (!indices.c) {
                throw new NoSuchElementException();
            }
            // Example: "minimal" sits at 1. With efforts [low, high] at positions 2 and 4, the
            // distances are 1 and 3, so low wins. A candidate replaces the current one only at a
            // strictly smaller distance, so ties keep the earlier one: a target of medium (3) ties
            // low and high at 1 and keeps low.
            int closest = indices.a();
            if (indices.c) {
                int closestDistance = Math.abs(levels.indexOf(efforts.get(closest)) - targetLevel);
                do {
                    int candidate = indices.a();
                    int distance = Math.abs(levels.indexOf(efforts.get(candidate)) - targetLevel);
                    if (closestDistance > distance) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (indices.c);
            }
            composer.Q(28852978);
            // position is rebuilt from closest when efforts or closest change, so a new model or a
            // new effort from outside resets the slider. Otherwise the existing holder is reused
            // with whatever value it holds.
            boolean positionChanged = composer.f(efforts) | composer.d(closest);
            Object positionRemembered = composer.G();
            N.V_2 empty = N.l_2.a;
            if (positionChanged || positionRemembered == empty) {
                positionRemembered = N.d_2.J(closest);
                composer.a0(positionRemembered);
            }
            N.e0_2 position = (N.e0_2) positionRemembered;
            composer.p(false);
            int selectedIndex = i2.f_2.u(L5.a_2.M(position.h()), u5.n_2.G(efforts));
            n0.a_2 haptics = (n0.a_2) composer.k(y0.e0_2.j);
            long primaryColor = ((K.g0_2) composer.k(K.i0_2.a)).a;
            // The description comes from the model option whose id equals the selected effort.
            // When there is no match or the description is null, it becomes the empty string.
            Iterator optionIterator = model.getEfforts().iterator();
            Object matchingOption;
            do {
                if (!optionIterator.hasNext()) {
                    matchingOption = null;
                    break;
                }
                matchingOption = optionIterator.next();
            } while (!((app.agent.chat.ModelInfo.Effort) matchingOption).getId().equals(efforts.get(selectedIndex)));
            app.agent.chat.ModelInfo.Effort option = (app.agent.chat.ModelInfo.Effort) matchingOption;
            String optionDescription;
            if (option != null) {
                optionDescription = option.getDescription();
            } else {
                optionDescription = null;
            }
            String description = optionDescription == null ? "" : optionDescription;
            String sliderDescription = q6.b_2.K(2131755267, composer);
            String selectedLabel = effortLabel((String) efforts.get(selectedIndex), composer);
            s.j_2 spacing = s.m_2.g(2);
            Z.n_2 modifier = Z.n_2.a;
            s.w_2 columnPolicy = s.v_2.a(spacing, Z.b_2.t, composer, 6);
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, modifier);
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
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.T(setLocalMap, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            float sliderValue = position.h();
            float lastIndex = u5.n_2.H(efforts);
            O5.d_2 valueRange = new O5.d_2(0.0F, lastIndex);
            // steps is max(size - 2, 0), the stops strictly between the ends. Four efforts give 2,
            // while one or two efforts give 0. The value range runs from 0 to lastIndex.
            int steps = Math.max(efforts.size() - 2, 0);
            K.j3_2 sliderDefaults = K.j3_2.a;
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            long secondaryColor = ((K.g0_2) composer.k(colorSchemeLocal)).b;
            long tertiaryColor = ((K.g0_2) composer.k(colorSchemeLocal)).c;
            long transparent = g0.s_2.g;
            K.d3_2 defaultColors = K.j3_2.e((K.g0_2) composer.k(colorSchemeLocal));
            long thumbColor;
            // Each slider color takes the scheme value unless that value equals 16L, in which case
            // the matching field of defaultColors is used. All the disabled colors start from
            // transparent.
            if (primaryColor != 16L) {
                thumbColor = primaryColor;
            } else {
                thumbColor = defaultColors.a;
            }
            long activeTrackColor = primaryColor != 16L ? primaryColor : defaultColors.b;
            long activeTickColor = secondaryColor == 16L ? defaultColors.c : secondaryColor;
            long inactiveTrackColor = tertiaryColor == 16L ? defaultColors.d : tertiaryColor;
            long inactiveTickColor = primaryColor != 16L ? primaryColor : defaultColors.e;
            long disabledThumbColor = transparent != 16L ? transparent : defaultColors.f;
            long disabledActiveTrackColor = transparent != 16L ? transparent : defaultColors.g;
            long disabledActiveTickColor = transparent != 16L ? transparent : defaultColors.h;
            long disabledInactiveTrackColor = transparent != 16L ? transparent : defaultColors.i;
            long disabledInactiveTickColor = transparent != 16L ? transparent : defaultColors.j;
            K.d3_2 sliderColors = new K.d3_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
                    inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                    disabledInactiveTrackColor, disabledInactiveTickColor);
            Z.q_2 sliderWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.Q(-1356453917);
            boolean semanticsChanged = composer.f(sliderDescription) | composer.f(selectedLabel);
            Object semanticsRemembered = composer.G();
            if (semanticsChanged || semanticsRemembered == empty) {
                semanticsRemembered = new SliderSemantics(0, sliderDescription, selectedLabel);
                composer.a0(semanticsRemembered);
            }
            I5.c_2 semantics = (I5.c_2) semanticsRemembered;
            composer.p(false);
            Z.q_2 sliderModifier = E0.m_2.b(sliderWidth, false, semantics);
            composer.Q(-1356481205);
            // onValueChange depends only on haptics and position, so it is not rebuilt when the
            // effort or the callback changes.
            boolean valueChangeChanged = composer.f(position) | composer.h(haptics);
            Object valueChangeRemembered = composer.G();
            if (valueChangeChanged || valueChangeRemembered == empty) {
                valueChangeRemembered = new chat.SliderChange(7, haptics, position);
                composer.a0(valueChangeRemembered);
            }
            I5.c_2 onValueChange = (I5.c_2) valueChangeRemembered;
            composer.p(false);
            composer.Q(-1356471351);
            boolean finishedBase = composer.f(position) | composer.h(efforts);
            int effortDirty = dirty & 0x70;
            int callbackDirty = dirty & 0x380;
            // onValueChangeFinished is also rebuilt when efforts changes, when effort's slot holds
            // 32 or when onEffortChange's slot holds 256. This keeps it from committing with a
            // stale list or callback.
            boolean finishedChanged = finishedBase | effortDirty == 32 | callbackDirty == 256;
            Object finishedRemembered = composer.G();
            if (finishedChanged || finishedRemembered == empty) {
                finishedRemembered = new state.EffortCommit(efforts, position, effort, onEffortChange, 5);
                composer.a0(finishedRemembered);
            }
            I5.a_2 onValueChangeFinished = (I5.a_2) finishedRemembered;
            composer.p(false);
            K.w3_2.b(sliderValue, onValueChange, sliderModifier, false, valueRange, steps, onValueChangeFinished, sliderColors,
                    null, composer, 0, 264);
            Z.q_2 labelsWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            v0.H labelsPolicy = s.r_2.e(Z.b_2.a, false);
            int labelsKey = composer.P;
            N.m0_2 labelsLocalMap = composer.m();
            Z.q_2 labelsMaterialized = Z.a_2.d(composer, labelsWidth);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, labelsPolicy);
            N.d_2.T(setLocalMap, composer, labelsLocalMap);
            if (composer.O_3 || !J5.l_2.a(composer.G(), labelsKey)) {
                l.c_2.n(labelsKey, composer, labelsKey, setCompositeKey);
            }
            N.d_2.T(setModifier, composer, labelsMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.Q(1424202527);
            int index = 0;
            for (Object entry : efforts) {
                int nextIndex = index + 1;
                if (index < 0) {
                    u5.n_2.N();
                    throw null;
                }
                String level = (String) entry;
                int isSelected;
                if (index == selectedIndex) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                String levelLabel = effortLabel(level, composer);
                long fontSize = q6.b_2.A(13);
                L0.z_2 fontWeight = isSelected != 0 ? L0.z_2.n : L0.z_2.f;
                composer.Q(1424211083);
                // The selected label uses primaryColor and weight L0.z_2.n. The other labels use
                // mutedColor and L0.z_2.f.
                long labelColor = isSelected != 0 ? primaryColor : mutedColor(composer);
                composer.p(false);
                // The first argument of Z.i_2 spreads the labels from -1 to 1. With lastIndex 3,
                // indexes 0 to 3 give -1, -1/3, 1/3 and 1. A lastIndex of 0 puts the single label
                // at -1 instead of dividing by zero.
                Z.q_2 aligned = Z1.y_2.g(boxScope.a(modifier,
                        new Z.i_2(lastIndex == 0.0F ? -1.0F : index * 2.0F / lastIndex + -1.0F, 0.0F)), y.e_2.a(8));
                composer.Q(1759982367);
                boolean labelClickChanged = composer.f(position) | composer.h(efforts) | effortDirty == 32
                        | callbackDirty == 256 | composer.d(index);
                Object labelClickRemembered = composer.G();
                if (labelClickChanged || labelClickRemembered == empty) {
                    // Each label gets its own EffortTickClick carrying its index. It is rebuilt
                    // when the index, efforts, position, effort or onEffortChange changes.
                    labelClickRemembered = new EffortTickClick(index, efforts, effort, onEffortChange, position);
                    composer.a0(labelClickRemembered);
                }
                I5.a_2 onLabelClick = (I5.a_2) labelClickRemembered;
                composer.p(false);
                K.f4_2.b(levelLabel,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(aligned, false, null,
                        null, onLabelClick, 7), 6, 4), labelColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, composer, 3072, 3072, 122832);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-1356425302);
            // The description line is composed only when R5.p_2.g0 rejects the text. It is given
            // sizes 12 and 16 and mutedColor.
            if (!R5.p_2.g0(description)) {
                long fontSize = q6.b_2.A(12);
                long lineHeight = q6.b_2.A(16);
                long color = mutedColor(composer);
                K.f4_2.b(description, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 4, 0.0F, 0.0F, 13), color, fontSize,
                        null, null, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, null, composer, 3120, 3126, 119792);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.K();
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaseDispatcher(model, effort, onEffortChange, changed, 5);
        }
    }

    /**
     * Row of a phase indicator, a status line and an optional stop button. The indicator takes
     * status.phase and status.detail. The text comes from status.message or, failing that, a phase
     * label.
     */
    public static final void StatusBar(app.talvalix.text.RetryFlag status, boolean showAction, I5.a_2 onAction, N.p_2 composer, int changed) {
        composer.S(-1720264469);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showAction) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onAction) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 rowSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 32,
                    0.0F, 2);
            float startPadding = 8;
            float spacing = startPadding;
            // Besides the height value 32, the row gets a start padding of 8, and spacing reuses
            // that same 8 for the gap between children.
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(rowSize, startPadding, 0.0F, 0.0F, 0.0F, 14);
            composer.Q(1522792753);
            Object semanticsRemembered = composer.G();
            if (semanticsRemembered == N.l_2.a) {
                semanticsRemembered = new RowSemantics(11);
                composer.a0(semanticsRemembered);
            }
            I5.c_2 semantics = (I5.c_2) semanticsRemembered;
            composer.p(false);
            Z.q_2 rowModifier = E0.m_2.b(padded, false, semantics);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
            int compositeKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, rowPolicy);
            N.d_2.T(x0.j_2.e, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKey)) {
                l.c_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            s.n0_2 rowScope = s.n0_2.a;
            PhaseIndicator.indicator(androidx.compose.foundation.layout.c_2.k(modifier, 24), status.phase, status.detail, false, composer, 6, 8);
            composer.Q(-283541243);
            // message is derived from status.message through R5.p_2.E0 and toString. Every choice
            // below tests this derived value, not the raw message.
            String message = R5.p_2.E0(status.message).toString();
            composer.Q(983491249);
            agent.TurnPhase errorPhase = agent.TurnPhase.ERROR;
            agent.TurnPhase phase = status.phase;
            String statusText;
            // For the error phase, the message is first passed through sanitizeMessage and then
            // localized with the context's resources. The text is never replaced by a phase label
            // in that case.
            if (phase == errorPhase) {
                statusText = ErrorMessages.localizeMessage(((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources(),
                        ErrorMessages.sanitizeMessage(message));
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                composer.Q(983495934);
                // An empty message or the exact text "Ready" is replaced by the phase's own label,
                // while any other text is shown as is. Example: "Ready" in a non-error phase shows
                // that phase's resource label.
                if (message.length() == 0 || message.equals("Ready")) {
                    J5.l_2.e(phase, "phase");
                    int phaseRes;
                    switch (phase.ordinal()) {
                        case 0:
                            phaseRes = 2131755258;
                            break;
                        case 1:
                            phaseRes = 2131755259;
                            break;
                        case 2:
                            phaseRes = 2131755262;
                            break;
                        case 3:
                            phaseRes = 2131755261;
                            break;
                        case 4:
                            phaseRes = 2131755256;
                            break;
                        case 5:
                            phaseRes = 2131755260;
                            break;
                        case 6:
                            phaseRes = 2131755257;
                            break;
                        // Phase ordinals 0 to 6 each have a label, and any other ordinal throws
                        // C0.e_2. A new agent.TurnPhase constant needs its own case here.
                        default:
                            throw new C0.e_2();
                    }
                    statusText = q6.b_2.K(phaseRes, composer);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.p(false);
                    statusText = message;
                    composer.p(false);
                }
            }
            Z.q_2 textWeight = rowScope.a(modifier, true);
            long fontSize = q6.b_2.A(13);
            long lineHeight = q6.b_2.A(18);
            K.f4_2.b(statusText, textWeight, ((K.g0_2) composer.k(K.i0_2.a)).s, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126, 119792);
            composer.Q(282155334);
            // The stop button appears only when showAction is set. dirtyAll >> 6 & 0xe moves
            // onAction's slot to the first slot of K.Z0_2.k.
            if (showAction) {
                K.Z0_2.k(onAction, null, false, null, null, null, null, null, null, ComposerSingletons.stopLabel, composer,
                        dirtyAll >> 6 & 0xe | 0x30000000, 510);
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableForwarder(status, showAction, onAction, changed, 1);
        }
    }

    /**
     * Heading text in mutedColor, with sizes 12 and 16, weight L0.z_2.n, letter spacing 0.8 and 6
     * passed to the padding call.
     */
    public static final void Caption(String text, N.p_2 composer, int changed) {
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
            long fontSize = q6.b_2.A(12);
            long lineHeight = q6.b_2.A(16);
            L0.z_2 fontWeight = L0.z_2.n;
            long letterSpacing = q6.b_2.z(0.8);
            long color = mutedColor(composer);
            K.f4_2.b(text, androidx.compose.foundation.layout.a_2.o(Z.n_2.a, 0.0F, 6, 0.0F, 0.0F, 13), color, fontSize, null,
                    fontWeight, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc30c30, 6, 129872);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdateBlock2(text, changed, 2);
        }
    }

    /**
     * A non-null effort is returned unchanged, even when the model does not offer it. For null,
     * the model's default is returned only when the model, its default and an option with that id
     * all exist; every other case yields null. Example: default "high" with options [low, high]
     * gives "high", while options [low] give null.
     */
    public static final String resolveModelId(app.agent.chat.ModelInfo model, String effort) {
        if (effort == null) {
            effort = null;
            if (model != null) {
                String defaultEffort = model.getDefaultEffort();
                if (defaultEffort != null) {
                    List options = model.getEfforts();
                    if (!options.isEmpty()) {
                        Iterator iterator = options.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return effort;
                            }
                        } while (!((app.agent.chat.ModelInfo.Effort) iterator.next()).getId().equals(defaultEffort));
                        effort = defaultEffort;
                    }
                }
            }
        }
        return effort;
    }

    /**
     * The seven known ids and null map to string resources. Any other id falls back to the id with
     * its first character upper-cased, as does a null result from the lookup. Example: "turbo"
     * gives "Turbo", and "" stays "".
     */
    public static final String effortLabel(String effort, N.p_2 composer) {
        composer.Q(-1799113262);
        String label = null;
        Number labelRes;
        if (effort != null) {
            switch (effort) {
                case "medium":
                    labelRes = 2131755195;
                    break;
                case "low":
                    labelRes = 2131755193;
                    break;
                case "max":
                    labelRes = 2131755194;
                    break;
                case "high":
                    labelRes = 2131755192;
                    break;
                case "none":
                    labelRes = 2131755197;
                    break;
                case "xhigh":
                    labelRes = 2131755198;
                    break;
                case "minimal":
                    labelRes = 2131755196;
                    break;
                default:
                    labelRes = null;
                    break;
            }
        } else {
            labelRes = 2131755191;
        }
        if (labelRes != null) {
            label = q6.b_2.K(labelRes.intValue(), composer);
        }
        // This point is reached for unknown ids and for a null lookup result. A null effort
        // becomes the empty string here instead of failing on length().
        if (label == null) {
            if (effort == null) {
                effort = "";
            }
            if (effort.length() > 0) {
                char first = Character.toUpperCase(effort.charAt(0));
                String rest = effort.substring(1);
                J5.l_2.d(rest, "substring(...)");
                label = first + rest;
            } else {
                label = effort;
            }
        }
        composer.p(false);
        return label;
    }

    /**
     * Muted text color from AppColors field f. InfoText, Caption and EffortSlider all call it, so
     * their muted texts share one color.
     */
    public static final long mutedColor(N.p_2 composer) {
        return ((AppColors) composer.k(AppTheme.e)).f;
    }

    /**
     * Prefers the display name of the first catalog entry with this id, unless that name fails the
     * R5.p_2.g0 check or equals the id. Otherwise the name is built from the id's dash-separated
     * parts.
     */
    public static final String displayName(String id, List catalog) {
        J5.l_2.e(id, "id");
        J5.l_2.e(catalog, "catalog");
        Iterator iterator = catalog.iterator();
        String name;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            name = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!J5.l_2.a(((app.agent.chat.ModelInfo) found).getId(), id));
        app.agent.chat.ModelInfo model = (app.agent.chat.ModelInfo) found;
        if (model != null) {
            String catalogName = model.getDisplayName();
            if (catalogName != null) {
                if (!R5.p_2.g0(catalogName) && !catalogName.equals(id)) {
                    name = catalogName;
                }
                if (name != null) {
                    return name;
                }
            }
        }
        // Only ids with at least two non-empty parts, whose first part matches "gpt" under
        // R5.w_2.I, are reformatted; other ids are returned as given. Example: "gpt-9-alpha-beta"
        // becomes "GPT-9 Alpha Beta", and "gpt--9" drops the empty part to give "GPT-9".
        Iterable parts = R5.p_2.s0(id, new char[]{'-'}, 0, 6);
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        if (nonEmptyParts.size() >= 2 && R5.w_2.I((String) nonEmptyParts.get(0), "gpt", true)) {
            List prefix = Y4.i5_2.v("GPT-" + nonEmptyParts.get(1));
            Iterable remaining = u5.m_2.d0(nonEmptyParts, 2);
            // Each word after the second part has only its first character upper-cased, and the
            // rest keeps its case. Example: "miniXL" becomes "MiniXL".
            ArrayList capitalized = new ArrayList<>(u5.o_2.O(remaining, 10));
            for (String word : (Iterable<String>) remaining) {
                if (word.length() > 0) {
                    char first = Character.toUpperCase(word.charAt(0));
                    String rest = word.substring(1);
                    J5.l_2.d(rest, "substring(...)");
                    word = first + rest;
                }
                capitalized.add(word);
            }
            id = u5.m_2.o0(u5.m_2.w0(prefix, capitalized), " ", null, null, null, 62);
        }
        return id;
    }

    /**
     * Keeps each effortLevels entry that some option of the model carries as its id, in
     * effortLevels order. Example: options [max, high, low] give [low, high], and a model with no
     * options gives an empty list.
     */
    public static final ArrayList availableEfforts(app.agent.chat.ModelInfo model) {
        J5.l_2.e(model, "model");
        ArrayList result = new ArrayList<>();
        Iterator iterator = effortLevels.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String level = (String) next;
            List options = model.getEfforts();
            if (options.isEmpty()) {
                continue;
            }
            for (app.agent.chat.ModelInfo.Effort option : (List<app.agent.chat.ModelInfo.Effort>) options) {
                if (option.getId().equals(level)) {
                    result.add(next);
                    break;
                }
            }
        }
        return result;
    }

    /** The model's name with its reasoning effort, when one is set (the settings summary row). */
    public static final String modelLabel(String model, String effort) {
        // An empty effort counts as null. Example: ("m", "high") gives "m high", while ("m", "")
        // gives "m".
        return effort == null || effort.isEmpty() ? model : model + " " + effort;
    }
}
