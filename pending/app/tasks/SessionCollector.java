/*
 * Handles two kinds of flow values for MainViewModel, and kind picks which one: the first
 * constructor (kind 0) handles Account values and the second (kind 1) handles RealtimeChannelEvent
 * messages. For accounts, sessionRef.a holds the id last recorded. When that id changes, a running
 * briefing is stopped, the stored owner data is dropped, and the ui state is rewritten with the
 * sign-in fields before the account job is cancelled or refreshed. For channel events,
 * sessionRef.a instead holds the handle of a pending SpeakingTimeoutReset. That handle is
 * cancelled on each assistant turn.created or turn.done and replaced on turn.done, but only while
 * a car briefing is speaking.
 */
package app.tasks;

import app.voice.RealtimeChannelEvent;
import app.ui.AgentUiState;
import app.voice.BriefingRun;
import app.voice.PlaybackPhase;
import app.agent.MainViewModel;

/**
 * Both constructors fill sessionRef, but its slot a holds an account id for kind 0 and a V5.g0_2
 * handle for kind 1. A collector must therefore only receive the value type that matches its kind.
 */
public final class SessionCollector implements Y5.g_2 {
    /**
     * 0 sends values to the account branch of b; every other value, including 1, takes the
     * channel-event branch.
     */
    public final int kind;
    public final K5.x_2 sessionRef;
    public final MainViewModel viewModel;

    public SessionCollector(K5.x_2 sessionRef, MainViewModel viewModel) {
        this.kind = 0;
        this.sessionRef = sessionRef;
        this.viewModel = viewModel;
    }

    public SessionCollector(
        MainViewModel viewModel,
        V5.B_2 scope,
        K5.x_2 sessionRef
    ) {
        // Kind 1 makes b cast values to RealtimeChannelEvent and use sessionRef.a for the
        // speaking-timeout handle.
        this.kind = 1;
        this.viewModel = viewModel;
        this.sessionRef = sessionRef;
    }

    @Override
    public final Object b(Object value, z5.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    Account account = (Account) value;
                    K5.x_2 ownerRef = sessionRef;
                    // account.id is read only when account is non-null, so a sign-out passes null
                    // to the comparison against the recorded id.
                    boolean sameOwner = K5.l_2.a(ownerRef.a, account != null ? account.id : null);
                    MainViewModel viewModel2 = viewModel;
                    if (!sameOwner) {
                        // A briefing is stopped only if the current ui state has one, and this
                        // happens before the recorded id is replaced.
                        if (((AgentUiState) viewModel2.uiState.getValue()).briefing != null) {
                            viewModel2.stopBriefing();
                        }
                        // Drop the cache kept for the previous owner
                        viewModel2.accountCache.prefs.edit().remove("owner").remove("items").remove("at").apply();
                        // Recording the new id here means later values for the same account skip
                        // the stop-and-clear step above.
                        ownerRef.a = account != null ? account.id : null;
                    }
                    Y5.V_2 mutableStateFlow = viewModel2.uiState;
                    Object current;
                    AgentUiState state;
                    boolean signedIn;
                    String name;
                    String email;
                    // Each pass rereads the current state and rebuilds the copy from it, repeating
                    // until i accepts it. signedIn, name and email come from the account, giving
                    // false, null and null after sign-out, and accountState keeps its current
                    // value only while an account is present.
                    do {
                        current = mutableStateFlow.getValue();
                        state = (AgentUiState) current;
                        signedIn = account != null;
                        name = account != null ? account.displayName : null;
                        email = account != null ? account.email : null;
                    } while (!mutableStateFlow.i(current,
                            AgentUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, 0, false,
                            false, null, false, null, null, null, false, null, false, null, false, null, false, false,
                            false, null, null, false, false, false, false, false, null, false, 0, false, null, null,
                            false, null, null, null, null, false, false, false, false, null, null, null, null, null,
                            false, false, signedIn, name, email, false, false, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, false, false, false, false, false, false, false, null,
                            null, null, null, null, null, null, null, null, false, null, null, false,
                            account != null ? state.accountState : null, null, false, false, -1, 536870911, -1, 959)));
                    // After sign-out the pending account job is cancelled, accountCheckedAt is
                    // reset to 0 and cachedAccountInfo to null. With an account present,
                    // refreshAccount runs for every value, even when the owner is unchanged.
                    if (account == null) {
                        V5.s0_2 job = viewModel2.accountJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        viewModel2.accountCheckedAt = 0L;
                        viewModel2.cachedAccountInfo = null;
                    } else {
                        viewModel2.refreshAccount();
                    }
                    return u5.z_2.a;
                }
            default:
                {
                    // Restarts the speaking timeout when the assistant finishes a turn during a car briefing
                    final RealtimeChannelEvent event = (RealtimeChannelEvent) value;
                    MainViewModel viewModel2 = viewModel;
                    AgentUiState current = (AgentUiState) viewModel2.uiState.getValue();
                    BriefingRun briefing = current.briefing;
                    u5.z_2 unit = u5.z_2.a;
                    // Events that arrive with no briefing, or with a briefing that is not fromCar,
                    // return here without touching the timeout handle.
                    if (briefing == null || !briefing.fromCar) {
                        return unit;
                    }
                    // The state is read again rather than reusing current. A briefing cleared in
                    // between gives a null phase, which fails the SPEAKING check and returns
                    // early.
                    AgentUiState current2 = (AgentUiState) viewModel2.uiState.getValue();
                    BriefingRun briefing2 = current2.briefing;
                    PlaybackPhase phase = briefing2 != null ? briefing2.phase : null;
                    if (phase != PlaybackPhase.SPEAKING) {
                        return unit;
                    }
                    final K5.x_2 objectRef = sessionRef;
                    Object result;
                    try {
                        // event.json is parsed into a message object. A turn field that is not an
                        // object leaves turn null, and role then stays null.
                        l6.w_2 message = l6.m_2.j(l6.c_2.d.c(event.json));
                        Object obj = message.get("turn");
                        final l6.w_2 turn = obj instanceof l6.w_2 ? (l6.w_2) obj : null;
                        String role = null;
                        l6.l_2 roleElement = turn != null ? (l6.l_2) turn.get("role") : null;
                        if (roleElement != null) {
                            final l6.l_2 rolePrimitive = l6.m_2.k(roleElement);
                            role = rolePrimitive.a();
                        }
                        // Only assistant turns produce a type. Other roles, or a missing role,
                        // leave result null, so neither branch below runs.
                        if (K5.l_2.a(role, "assistant")) {
                            final l6.l_2 typeElement = (l6.l_2) message.get("type");
                            if (typeElement != null) {
                                final l6.l_2 typePrimitive = l6.m_2.k(typeElement);
                                result = typePrimitive.a();
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        result = a1.d_2.h(th);
                    }
                    // A result that is a u5.l_2 is treated as having no type, so neither branch
                    // below runs for it.
                    String type = (String) (result instanceof u5.l_2 ? null : result);
                    // turn.created only cancels the pending reset, which leaves none scheduled
                    // while the assistant speaks again.
                    if (K5.l_2.a(type, "turn.created")) {
                        V5.g0_2 job = (V5.g0_2) objectRef.a;
                        if (job != null) {
                            job.cancel(null);
                        }
                    } else if (K5.l_2.a(type, "turn.done")) {
                        V5.g0_2 job2 = (V5.g0_2) objectRef.a;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        objectRef.a = V5.D_2.y(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new SpeakingTimeoutReset(viewModel2, null), 3);
                    }
                    return unit;
                }
        }
    }
}
