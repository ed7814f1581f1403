/*
 * Delivers flow values to one of two MainViewModel handlers chosen by kind. Kind 0 handles
 * BillingUpdate values and any other kind handles VoiceEvent values. A purchase success is passed
 * to launchTask, while NoUpdate and PurchaseError rewrite the ui state with a PlanState copy of
 * the current plans, and PurchaseError also shows its message. Voice events first update
 * sessionFlags, then edit the live transcript fields of the ui state, and a handoff routes its
 * text to handOff or submitRequest. c, equals and hashCode compare collectors by the handler
 * reference they describe.
 */
package app.tasks;

import app.checkout.BillingUpdate;
import app.checkout.NoUpdate;
import app.checkout.PurchaseError;
import app.checkout.PurchaseSuccess;
import app.talvalix.text.ClosedEvent;
import app.talvalix.text.ConnectedEvent;
import app.talvalix.text.ErrorEvent;
import app.talvalix.text.HandoffEvent;
import app.talvalix.text.HandoffTarget;
import app.talvalix.text.InterruptedEvent;
import app.talvalix.text.StatusEvent;
import app.talvalix.text.TranscriptDelta;
import app.talvalix.text.TranscriptFinal;
import app.talvalix.text.VoiceClientState;
import app.talvalix.text.VoiceEvent;
import app.ui.AgentUiState;
import app.ui.PlanState;
import app.util.AppHelpers;
import app.voice.SessionFlags;

/**
 * Implements both Y5.g_2 and K5.h_2. c names the handler method for each kind, and that value is
 * what equals and hashCode work from.
 */
public final class FunctionRefCollector implements Y5.g_2, K5.h_2 {
    /**
     * 0 selects billing updates. Every other value takes the voice-event branch in b and the
     * handleVoiceEvent reference in c.
     */
    public final int kind;
    /**
     * Both branches of b read this viewModel's uiState, services and sessionFlags and call its
     * methods. c also names it as the bound receiver.
     */
    public final MainViewModel viewModel;

    public FunctionRefCollector(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object value, z5.c_2 continuation) {
        switch (kind) {
            case 0: {
                final BillingUpdate update = (BillingUpdate) value;
                MainViewModel viewModel2 = viewModel;
                // The discarded getClass call throws on a null viewModel before any update is
                // handled.
                viewModel2.getClass();
                if (update instanceof PurchaseSuccess) {
                    // A success is not written to the ui state here. StateUpdateLambda receives
                    // the update and is passed to launchTask, so any change for a success happens
                    // in that task, not in this call.
                    viewModel2.launchTask(new StateUpdateLambda(viewModel2, update, null));
                } else {
                    // Branch order matters: NoUpdate is tested first, then PurchaseError, and any
                    // other BillingUpdate subtype reaches the C0.e_2 throw.
                    boolean noUpdate = K5.l_2.a(update, NoUpdate.INSTANCE);
                    Y5.V_2 mutableStateFlow = viewModel2.uiState;
                    if (noUpdate) {
                        Object value2;
                        AgentUiState current;
                        // Repeats, rereading the state each pass, until i accepts a copy whose
                        // plans come from PlanState.copy of the current plans. Each attempt starts
                        // from the value just read.
                        do {
                            value2 = mutableStateFlow.getValue();
                            current = (AgentUiState) value2;
                        } while (!mutableStateFlow.i(value2, AgentUiState.copy(
                            current,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            false,
                            null,
                            false,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            null,
                            false,
                            0,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            PlanState.copy(
                                current.plans,
                                false,
                                false,
                                null,
                                false,
                                false,
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                4079),
                            null,
                            false,
                            null,
                            null,
                            false,
                            false,
                            -1,
                            -1,
                            -1,
                            1015)));
                    } else {
                        // Any value that is neither NoUpdate nor PurchaseError throws C0.e_2
                        // before any state is written.
                        if (!(update instanceof PurchaseError)) {
                            throw new C0.e_2();
                        }
                        Object value3;
                        AgentUiState current2;
                        // Applies the same plans rewrite as the NoUpdate branch and repeats until
                        // i accepts it. Only after that is the error message shown.
                        do {
                            value3 = mutableStateFlow.getValue();
                            current2 = (AgentUiState) value3;
                        } while (!mutableStateFlow.i(value3, AgentUiState.copy(
                            current2,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            false,
                            null,
                            false,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            null,
                            false,
                            0,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            PlanState.copy(
                                current2.plans,
                                false,
                                false,
                                null,
                                false,
                                false,
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                4079),
                            null,
                            false,
                            null,
                            null,
                            false,
                            false,
                            -1,
                            -1,
                            -1,
                            1015)));
                        // The message appears only after the loop has stored the new state, with
                        // true passed as the second argument of showMessage.
                        viewModel2.showMessage(((PurchaseError) update).message, true);
                    }
                }
                return u5.z_2.a;
            }
            default: {
                // The cast assumes a VoiceEvent. Any other value throws before sessionFlags is
                // touched.
                VoiceEvent event = (VoiceEvent) value;
                MainViewModel viewModel2 = viewModel;
                // Remember who spoke and whether the turn ended for the active session
                SessionFlags flags = viewModel2.sessionFlags;
                // Flags change only while flags.session is non-null. Events outside a session
                // still go through the ui handling below.
                if (flags.session != null) {
                    if (event instanceof TranscriptFinal) {
                        TranscriptFinal finalEvent = (TranscriptFinal) event;
                        // Final transcripts whose text S5.p_2.H0 accepts set no flag. Roles are
                        // compared ignoring case, so Assistant and ASSISTANT both set
                        // assistantSpoke, and a role other than assistant or user sets neither
                        // flag.
                        if (!S5.p_2.H0(finalEvent.text)) {
                            String role = finalEvent.role;
                            if (role.equalsIgnoreCase("assistant")) {
                                flags.assistantSpoke = true;
                            } else if (role.equalsIgnoreCase("user")) {
                                flags.userSpoke = true;
                            }
                        }
                    } else if (event instanceof HandoffEvent || event instanceof ClosedEvent) {
                        // A handoff and a close both mark the session ended. A handoff still goes
                        // on to its routing below.
                        flags.ended = true;
                    }
                }
                // The ui updates below run whether or not sessionFlags has an active session.
                boolean isDelta = event instanceof TranscriptDelta;
                Y5.V_2 mutableStateFlow = viewModel2.uiState;
                AppServices services = viewModel2.services;
                if (isDelta) {
                    TranscriptDelta delta = (TranscriptDelta) event;
                    // A delta is used only if its sessionId matches the voice client's current
                    // sessionId and services.calls.current holds a non-null value; otherwise it is
                    // ignored. delta.sessionId is dereferenced directly, so it must not be null.
                    String sessionId = ((VoiceClientState) ((Y5.V_2) services.voiceClient.state.a).getValue()).sessionId;
                    if (delta.sessionId.equals(sessionId) && ((Y5.V_2) ((Y5.F) services.calls.current).a).getValue() != null) {
                        Object value2;
                        AgentUiState current;
                        String role;
                        boolean sameRole;
                        String text;
                        // Each pass compares the role on screen with the delta's role. When
                        // sameRole is true, the new liveTranscript is built by P1.a_2.p from a
                        // fresh StringBuilder, the current liveTranscript and the delta text.
                        // Otherwise the delta text replaces the old text and liveTranscriptRole
                        // switches to the delta's role.
                        do {
                            value2 = mutableStateFlow.getValue();
                            current = (AgentUiState) value2;
                            String previousRole = current.liveTranscriptRole;
                            role = delta.role;
                            sameRole = K5.l_2.a(previousRole, role);
                            text = delta.text;
                        } while (!mutableStateFlow.i(value2,
                                AgentUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, 0,
                                false, false, null, false, null, null, null, false, null, false, null, false, null,
                                false, false, false, null, null, false, false, false, false, false, null, false, 0,
                                false, null, null, false, null, null, null, null, false, false, false, false, null,
                                null, null, null, null, false, false, false, null, null, false, false, null, null,
                                null, null, null, null, null, sameRole ? P1.a_2.p(new StringBuilder(), current.liveTranscript, text) : text,
                                role, false, null, null, null, null, false, false, false, false, false, false, false,
                                null, null, null, null, null, null, null, null, null, false, null, null, false,
                                null, null, false, false, -1, -1, -1537, 1023)));
                    }
                } else if (event instanceof TranscriptFinal) {
                    // Final events are checked against the voice client's current sessionId; a
                    // final from another session leaves the ui state alone.
                    TranscriptFinal finalEvent = (TranscriptFinal) event;
                    String sessionId = ((VoiceClientState) ((Y5.V_2) services.voiceClient.state.a).getValue()).sessionId;
                    if (K5.l_2.a(finalEvent.sessionId, sessionId)) {
                        Object value2;
                        AgentUiState current;
                        do {
                            value2 = mutableStateFlow.getValue();
                            current = (AgentUiState) value2;
                            // liveTranscript is set to an empty string only when K5.l_2.a returns
                            // true for the shown role and the event role. Otherwise current is
                            // passed to i unchanged, so the loop stores the state it read.
                            if (K5.l_2.a(current.liveTranscriptRole, finalEvent.role)) {
                                current = AgentUiState.copy(current, null, null, null, null, null, null, null, null, null, null,
                                        null, 0, false, false, null, false, null, null, null, false, null, false,
                                        null, false, null, false, false, false, null, null, false, false, false,
                                        false, false, null, false, 0, false, null, null, false, null, null, null,
                                        null, false, false, false, false, null, null, null, null, null, false,
                                        false, false, null, null, false, false, null, null, null, null, null, null,
                                        null, "", null, false, null, null, null, null, false, false, false, false,
                                        false, false, false, null, null, null, null, null, null, null, null, null,
                                        false, null, null, false, null, null, false, false, -1, -1, -1537, 1023);
                            }
                        } while (!mutableStateFlow.i(value2, current));
                    }
                } else if (event instanceof HandoffEvent) {
                    // A handoff first sets liveTranscript to an empty string, in the same retry
                    // loop as the other events.
                    Object value2;
                    while (!mutableStateFlow.i(value2 = mutableStateFlow.getValue(),
                            AgentUiState.copy((AgentUiState) value2, null, null, null, null, null, null, null, null, null, null,
                            null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false,
                            0, false, null, null, false, null, null, null, null, false, false, false, false, null,
                            null, null, null, null, false, false, false, null, null, false, false, null, null, null,
                            null, null, null, null, "", null, false, null, null, null, null, false, false, false,
                            false, false, false, false, null, null, null, null, null, null, null, null, null, false,
                            null, null, false, null, null, false, false, -1, -1, -1537, 1023))) {}
                    // Routing runs after that write, so the live text is already empty when
                    // handOff or submitRequest runs.
                    HandoffEvent handoff = (HandoffEvent) event;
                    String text = handoff.text;
                    HandoffTarget target = handoff.target;
                    // An explicit target always wins. Without one, text that
                    // AppHelpers.isLocalCommand accepts goes to LOCAL_VOICE, but only when the
                    // voice settings engine is LOCAL. Everything else is passed to submitRequest.
                    if (target != null) {
                        viewModel2.handOff(text, target);
                    } else if (((VoiceSettings) ((Y5.V_2) services.voiceSettings.state.a).getValue()).engine == VoiceEngine.LOCAL && AppHelpers.isLocalCommand(text)) {
                        viewModel2.handOff(text, HandoffTarget.LOCAL_VOICE);
                    } else {
                        viewModel2.submitRequest(text);
                    }
                } else if (event instanceof InterruptedEvent) {
                    // An interruption only empties the live transcript; no handoff or request
                    // follows.
                    Object value2;
                    while (!mutableStateFlow.i(value2 = mutableStateFlow.getValue(),
                            AgentUiState.copy((AgentUiState) value2, null, null, null, null, null, null, null, null, null, null,
                            null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false,
                            0, false, null, null, false, null, null, null, null, false, false, false, false, null,
                            null, null, null, null, false, false, false, null, null, false, false, null, null, null,
                            null, null, null, null, "", null, false, null, null, null, null, false, false, false,
                            false, false, false, false, null, null, null, null, null, null, null, null, null, false,
                            null, null, false, null, null, false, false, -1, -1, -1537, 1023))) {}
                } else if (!(event instanceof StatusEvent) && !(event instanceof ErrorEvent) && !(event instanceof ConnectedEvent)
                        && !(event instanceof ClosedEvent)) {
                    // Reached only by a VoiceEvent type outside the handled ones. StatusEvent,
                    // ErrorEvent, ConnectedEvent and ClosedEvent return with no ui change, though
                    // a close has already set flags.ended above.
                    throw new C0.e_2();
                }
                return u5.z_2.a;
            }
        }
    }

    @Override
    public final kotlin.Function c() {
        // Builds a new reference object on every call, naming the viewModel handler for this kind:
        // purchaseUpdate for 0 and handleVoiceEvent otherwise. The name and signature strings are
        // carried in the value that equals and hashCode use.
        switch (kind) {
            case 0:
                return new K5.a_2(2, 4, MainViewModel.class, viewModel, "purchaseUpdate",
                        "purchaseUpdate(Ldev/dalmedor/app/billing/PlayBilling$Update;)V");
            default:
                return new K5.j_2(2, 0, MainViewModel.class, viewModel, "handleVoiceEvent",
                        "handleVoiceEvent(Ldev/dalmedor/core/VoiceEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Both kinds compare the same way. Another object can be equal only if it is both a Y5.g_2
        // and a K5.h_2 and its c result equals this one's, so an object that is not a K5.h_2 is
        // never equal.
        switch (kind) {
            case 0:
                return obj instanceof Y5.g_2 && obj instanceof K5.h_2 ? c().equals(((K5.h_2) obj).c()) : false;
            default:
                return obj instanceof Y5.g_2 && obj instanceof K5.h_2 ? c().equals(((K5.h_2) obj).c()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the c result, the same value that equals compares, so equal collectors produce
        // equal hash codes.
        switch (kind) {
            case 0:
                return c().hashCode();
            default:
                return c().hashCode();
        }
    }
}
