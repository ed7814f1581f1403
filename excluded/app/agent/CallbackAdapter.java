/*
 * Collects flow emissions for MainViewModel, either billing updates (kind 0) or voice events (any
 * other kind). Billing updates either launch a purchase job or rewrite the plans part of uiState,
 * and a failure also shows a message. Voice events first update the session statistics, then drive
 * the live transcript in uiState and pass finished utterances on as a voice turn or a prompt. Each
 * uiState write is a loop that reads the current value, builds a copy from it and repeats while
 * the call to i with both returns false. Equality and hashing come from a reference to the owner's
 * handler method.
 */
package app.agent;

import app.billing.Canceled;
import subscription.Failed;
import app.billing.Purchased;
import app.billing.Update;
import app.core.Connecting;
import app.core.Interrupted;
import app.core.Listening;
import app.core.ReplySource;
import app.core.Speaking;
import app.agent2.TranscriptDelta;
import app.core.TranscriptFinal;
import app.core.TurnEnded;
import app.core.UtteranceComplete;
import app.core.VoiceEvent;
import app.agent2.VoiceState;
import app.local.LocalCommands;
import app.stats.VoiceSessionStats;
import app.ui.AgentUiState;
import app.ui.PlansUiState;
import app.util.StringHelpers;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackAdapter implements FlowCollector, FunctionAdapter {
    /**
     * 0 handles billing Update values and every other value handles VoiceEvent values;
     * getFunctionDelegate, equals, hashCode and emit all switch on it the same way.
     */
    public final int kind;
    /**
     * All state read and written here lives in this view model; emit keeps no state of its own
     * between calls.
     */
    public final MainViewModel owner;

    @Override
    public final Function getFunctionDelegate() {
        // Builds a new reference object on each call from MainViewModel.class, the owner, the
        // handler method name and its JVM signature; equals and hashCode rely on it.
        switch (this.kind) {
            case 0:
                // Kind 0 refers to purchaseUpdate, which takes a PlayBilling Update.
                return new J5.a_2(2, 4, MainViewModel.class, this.owner, "purchaseUpdate", "purchaseUpdate(Ldev/dalmedor/app/billing/PlayBilling$Update;)V");
            default:
                // Every other kind refers to handleVoiceEvent, a suspend method taking a
                // VoiceEvent and a Continuation.
                return new J5.j_2(2, 0, MainViewModel.class, this.owner, "handleVoiceEvent", "handleVoiceEvent(Ldev/dalmedor/core/VoiceEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both a FlowCollector and a FunctionAdapter, and its delegate
        // must equal this one's; both branches run the same test.
        switch (this.kind) {
            case 0:
                return (obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) ? getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return (obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) ? getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the same delegate that equals compares, so equal adapters hash
        // alike.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Handles one emitted value and returns Unit without suspending; a value of the wrong type for
     * this kind fails at the cast.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainViewModel owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Update is handled as Purchased, Canceled or Failed; any other subtype reaches
                // the throw below.
                Update update = (Update) obj;
                if (update instanceof Purchased) {
                    // A purchase goes to owner.launchJob wrapped in a new PurchaseUpdateHandler;
                    // emit itself changes no state for it.
                    owner.launchJob(new PurchaseUpdateHandler(owner, update, null));
                } else {
                    // Canceled is matched by equality with its single INSTANCE, not by type.
                    boolean canceled = Intrinsics.areEqual(update, Canceled.INSTANCE);
                    X5.V_2 uiState = owner.uiState;
                    if (canceled) {
                        Object value;
                        AgentUiState state;
                        // The copy rebuilds the plans field with PlansUiState.copy$default from
                        // the plans just read; each retry reads the state again so the copy is
                        // never built from a stale value.
                        do {
                            value = uiState.getValue();
                            state = (AgentUiState) value;
                        } while (!uiState.i(value,
                                AgentUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, 0,
                                false, false, null, false, null, null, null, false, null, false, null, false, null,
                                false, false, false, null, null, false, false, false, false, false, null, false, 0,
                                false, null, null, false, null, null, null, null, false, false, null, null, false,
                                false, false, null, null, false, false, null, null, null, null, null, null, null,
                                null, null, false, null, null, null, null, false, false, false, false, false, false,
                                false, null, null, null, null, null, null, null, null, null, false,
                                PlansUiState.copy$default(state.plans, false, false, null, false, false, null, null, false, false, null,
                                null, null, 4079), null, false, null, null, false, -1, -1, -1073741825, 15)));
                    } else {
                        // Failed writes the same plans copy as Canceled, then shows its message.
                        if (!(update instanceof Failed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Object value;
                        AgentUiState state;
                        do {
                            value = uiState.getValue();
                            state = (AgentUiState) value;
                        } while (!uiState.i(value,
                                AgentUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, 0,
                                false, false, null, false, null, null, null, false, null, false, null, false, null,
                                false, false, false, null, null, false, false, false, false, false, null, false, 0,
                                false, null, null, false, null, null, null, null, false, false, null, null, false,
                                false, false, null, null, false, false, null, null, null, null, null, null, null,
                                null, null, false, null, null, null, null, false, false, false, false, false, false,
                                false, null, null, null, null, null, null, null, null, null, false,
                                PlansUiState.copy$default(state.plans, false, false, null, false, false, null, null, false, false, null,
                                null, null, 4079), null, false, null, null, false, -1, -1, -1073741825, 15)));
                        // Runs after the state loop has ended, so the plans change is already in
                        // uiState when the message is shown.
                        owner.showMessage(((Failed) update).message, true);
                    }
                }
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
            }
            default: {
                // The voice path runs in two steps on the same event: statistics first, then the
                // UI transcript and routing.
                VoiceEvent event = (VoiceEvent) obj;
                // Because statistics come first, TurnEnded still sets responded even though the UI
                // step ignores it.
                VoiceSessionStats stats = owner.voiceStats;
                // Record which speakers produced text during an active session
                if (stats.session != null) {
                    // Blank final text sets no flag; the role is compared ignoring case, so
                    // "Assistant" counts, and any role other than assistant or user is ignored.
                    if (event instanceof TranscriptFinal) {
                        TranscriptFinal finalTranscript = (TranscriptFinal) event;
                        if (!StringsKt.isBlank(finalTranscript.text)) {
                            String role = finalTranscript.role;
                            if (role.equalsIgnoreCase("assistant")) {
                                stats.assistantSpoke = true;
                            } else if (role.equalsIgnoreCase("user")) {
                                stats.userSpoke = true;
                            }
                        }
                    } else if (event instanceof UtteranceComplete || event instanceof TurnEnded) {
                        // UtteranceComplete and TurnEnded set responded whatever their text.
                        stats.responded = true;
                    }
                }
                // The UI step matches TranscriptDelta, TranscriptFinal, UtteranceComplete and
                // Interrupted; Speaking, Listening, Connecting and TurnEnded change nothing, and
                // any other event type throws.
                boolean isDelta = event instanceof TranscriptDelta;
                X5.V_2 uiState = owner.uiState;
                AppContainer container = owner.appContainer;
                if (isDelta) {
                    TranscriptDelta delta = (TranscriptDelta) event;
                    // A delta applies only when its sessionId equals the voice state's current
                    // sessionId and the live session's current value is non-null, so text from
                    // another session is dropped.
                    String sessionId = ((VoiceState) ((X5.V_2) container.voice.state.flow).getValue()).sessionId;
                    if (delta.sessionId.equals(sessionId) && ((X5.V_2) ((X5.F) container.liveSession.current).a).getValue() != null) {
                        Object value;
                        AgentUiState state;
                        String role;
                        boolean sameRole;
                        String text;
                        do {
                            value = uiState.getValue();
                            state = (AgentUiState) value;
                            // The displayed role is read again on each retry, so the
                            // append-or-replace choice always matches the state being replaced.
                            String currentRole = state.voiceTranscriptRole;
                            role = delta.role;
                            sameRole = Intrinsics.areEqual(currentRole, role);
                            // With the same role the delta text is appended to the shown
                            // transcript; with a different role it replaces it and the role is
                            // stored. Example: shown "Hel" by user, delta user "lo" gives "Hello";
                            // a following delta assistant "Hi" gives "Hi" with role assistant.
                            text = delta.text;
                        } while (!uiState.i(value,
                                AgentUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, 0,
                                false, false, null, false, null, null, null, false, null, false, null, false, null,
                                false, false, false, null, null, false, false, false, false, false, null, false, 0,
                                false, null, null, false, null, null, null, null, false, false, null, null, false,
                                false, false, null, null, false, false, null, null, null, null, null, null, null,
                                sameRole ? StringHelpers.concat(new StringBuilder(), state.voiceTranscript, text) : text, role, false, null, null, null,
                                null, false, false, false, false, false, false, false, null, null, null, null, null,
                                null, null, null, null, false, null, null, false, null, null, false, -1, -1, -49,
                                15)));
                    }
                } else if (event instanceof TranscriptFinal) {
                    // A final transcript applies only to the current sessionId; the comparison
                    // accepts null on either side.
                    TranscriptFinal finalTranscript = (TranscriptFinal) event;
                    String sessionId = ((VoiceState) ((X5.V_2) container.voice.state.flow).getValue()).sessionId;
                    if (Intrinsics.areEqual(finalTranscript.sessionId, sessionId)) {
                        Object value;
                        AgentUiState state;
                        do {
                            value = uiState.getValue();
                            state = (AgentUiState) value;
                            // The shown text is set to an empty string only when the final's role
                            // matches the displayed role; otherwise the state read is written back
                            // unchanged, so a final from the other speaker leaves the partial text
                            // in place.
                            if (Intrinsics.areEqual(state.voiceTranscriptRole, finalTranscript.role)) {
                                state = AgentUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null,
                                        null, 0, false, false, null, false, null, null, null, false, null, false,
                                        null, false, null, false, false, false, null, null, false, false, false,
                                        false, false, null, false, 0, false, null, null, false, null, null, null,
                                        null, false, false, null, null, false, false, false, null, null, false,
                                        false, null, null, null, null, null, null, null, "", null, false, null,
                                        null, null, null, false, false, false, false, false, false, false, null,
                                        null, null, null, null, null, null, null, null, false, null, null, false,
                                        null, null, false, -1, -1, -49, 15);
                            }
                        } while (!uiState.i(value, state));
                    }
                } else if (event instanceof UtteranceComplete) {
                    // An utterance first empties the shown transcript, passing an empty string
                    // where delta events write their text, and only then routes its text.
                    Object value;
                    while (!uiState.i(value = uiState.getValue(),
                            AgentUiState.copy$default((AgentUiState) value, null, null, null, null, null, null, null, null, null, null,
                            null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false,
                            0, false, null, null, false, null, null, null, null, false, false, null, null, false,
                            false, false, null, null, false, false, null, null, null, null, null, null, null, "",
                            null, false, null, null, null, null, false, false, false, false, false, false, false,
                            null, null, null, null, null, null, null, null, null, false, null, null, false, null,
                            null, false, -1, -1, -49, 15))) {
                    }
                    UtteranceComplete utterance = (UtteranceComplete) event;
                    String text = utterance.text;
                    ReplySource source = utterance.source;
                    // A ReplySource set on the utterance takes priority over any local-command
                    // check.
                    if (source != null) {
                        owner.completeVoiceTurn(text, source);
                    } else if (((ConnectionState) ((X5.V_2) container.backend.connectionState.flow).getValue()).mode == BillingMode.LOCAL && LocalCommands.isLocalCommand(text)) {
                        // Without a source, text becomes a local voice turn only when the
                        // connection mode is LOCAL and LocalCommands.isLocalCommand accepts it.
                        owner.completeVoiceTurn(text, ReplySource.LOCAL_VOICE);
                    } else {
                        // Everything else, including command-like text while not in LOCAL mode, is
                        // sent as a normal prompt.
                        owner.submitPrompt(text);
                    }
                } else if (event instanceof Interrupted) {
                    // An interruption empties the shown transcript the same way and routes
                    // nothing.
                    Object value;
                    while (!uiState.i(value = uiState.getValue(),
                            AgentUiState.copy$default((AgentUiState) value, null, null, null, null, null, null, null, null, null, null,
                            null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false,
                            0, false, null, null, false, null, null, null, null, false, false, null, null, false,
                            false, false, null, null, false, false, null, null, null, null, null, null, null, "",
                            null, false, null, null, null, null, false, false, false, false, false, false, false,
                            null, null, null, null, null, null, null, null, null, false, null, null, false, null,
                            null, false, -1, -1, -49, 15))) {
                    }
                } else if (!(event instanceof Speaking) && !(event instanceof Listening) && !(event instanceof Connecting)
                        && !(event instanceof TurnEnded)) {
                    // Reached only for a VoiceEvent subtype not listed in the branches above.
                    throw new NoWhenBranchMatchedException();
                }
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
            }
        }
    }

    /**
     * Kind and owner are set once here; nothing else is stored.
     */
    public CallbackAdapter(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.owner = mainViewModel;
    }
}
