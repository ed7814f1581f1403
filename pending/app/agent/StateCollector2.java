/*
 * Reacts to each value delivered to c, with the constructor's kind choosing how the value changes
 * the shared MainViewModel. Kind 0 handles agent events: account changes, usage reports and
 * failures update the view model's uiState, its dismissed flag and its transferStates map, and may
 * stop listening, reopen MainActivity or call onAccountActivated. Kind 1 forwards a string to
 * requestUnlock. Kinds 2 and 3 write a session list or a boolean into uiState. Any other kind sets
 * one boolean in uiState to true and ignores the value. Every uiState write uses the same read,
 * copy and retry loop.
 */
package app.agent;

import android.app.Application;
import android.content.Intent;

import app.agent2.AccountChanged;
import app.agent2.AgentEvent2;
import app.agent2.ChatSession;
import app.agent2.Failure;
import app.agent2.RunState;
import app.agent2.TokenUsage;
import app.agent2.UsageChanged;
import app.ui.AgentUiState;

import dev.dalmedor.app.MainActivity;

import java.util.Iterator;
import java.util.List;

/**
 * kind and viewModel are fixed at construction, so one instance always routes every value to the
 * same branch and the same view model.
 */
public final class StateCollector2 implements X5.g_2 {
    public final int kind;
    public final MainViewModel viewModel;

    @Override
    public final Object c(Object value, y5.c_2 continuation) {
        int kind = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                AgentEvent2 agentEvent2 = (AgentEvent2) value;
                boolean isAccountChanged = agentEvent2 instanceof AccountChanged;
                Object outcome = t5.z_2.a;
                String enginePromptFor = null;
                // An event that is neither AccountChanged, UsageChanged nor Failure passes every
                // check and returns outcome without changing anything.
                if (!isAccountChanged) {
                    if (!(agentEvent2 instanceof UsageChanged)) {
                        if (agentEvent2 instanceof Failure) {
                            // A Failure clears dismissed and stops listening whenever dismissed
                            // was set, even when the error message below is not shown.
                            if (mainViewModel.dismissed) {
                                mainViewModel.dismissed = false;
                                mainViewModel.stopListening();
                            }
                            // The error is shown only while the runtime's current run state
                            // reports not active. During an active run, this code does not show
                            // the failure message.
                            if (!((RunState) ((X5.V_2) mainViewModel.appContainer.runtime().runStateFlow.a).getValue()).isActive()) {
                                mainViewModel.showError(((Failure) agentEvent2).message);
                            }
                        }
                    } else {
                        UsageChanged usageChanged = (UsageChanged) agentEvent2;
                        String threadId = usageChanged.threadId;
                        // Usage is stored only when both the thread id and the usage are present.
                        // If either is null the store is skipped, but the UI update below still
                        // runs.
                        if (threadId != null) {
                            TokenUsage tokenUsage = usageChanged.usage;
                            if (tokenUsage != null) {
                                mainViewModel.transferStates.put(threadId, tokenUsage);
                            }
                        }
                        // Finds the first session whose id J5.l_2.a matches against
                        // selectedSessionId's value. With no match, found stays null and so does
                        // enginePromptFor.
                        Iterator it = ((AgentUiState) mainViewModel.uiState.getValue()).sessions.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (J5.l_2.a(((ChatSession) found).id, mainViewModel.selectedSessionId.getValue())) {
                                break;
                            }
                        }
                        ChatSession chatSession = (ChatSession) found;
                        if (chatSession != null) {
                            enginePromptFor = chatSession.engineThreadId;
                        }
                        X5.V_2 mutableStateFlow = mainViewModel.uiState;
                        while (true) {
                            Object current = mutableStateFlow.getValue();
                            AgentUiState agentUiState = (AgentUiState) current;
                            // The usage shown is the one stored for the selected session's engine
                            // thread, not necessarily the one in this event. Example: an event for
                            // thread A stores A's usage, but if the selected session's
                            // engineThreadId is B, the UI gets whatever was stored for B.
                            TokenUsage tokenUsage2 = (TokenUsage) mainViewModel.transferStates.get(enginePromptFor);
                            // A null limits list in the event keeps the existing usageLimits
                            // instead of clearing them.
                            List list = usageChanged.limits;
                            if (mutableStateFlow.i(current, AgentUiState.copy(agentUiState, null, null, null, null, null, null, null, null, null, null, null, 0,
                                    false, false, null, false, tokenUsage2, list != null ? list : agentUiState.usageLimits, null, false, null, false, null, false, null,
                                    false, false, false, null, null, false, false, false, false, false, null, false, 0,
                                    false, null, null, false, null, null, null, null, false, false, null, null, false,
                                    false, false, null, null, false, false, null, null, null, null, null, null, null,
                                    null, null, false, null, null, null, null, false, false, false, false, false, false,
                                    false, null, null, null, null, null, null, null, null, null, false, null, null,
                                    false, null, null, false, -786433, -1, -1, 15))) {
                                break;
                            }
                        }
                        // Returns right after the UI update and skips the shared return below; the
                        // result is the same outcome value.
                        return outcome;
                    }
                } else {
                    AccountChanged accountChanged = (AccountChanged) agentEvent2;
                    // Computed once, before the loop and before dismissed is cleared below, so the
                    // purchased message depends on dismissed as it was when the event arrived.
                    boolean showPurchased = accountChanged.status.active && mainViewModel.dismissed;
                    X5.V_2 mutableStateFlow2 = mainViewModel.uiState;
                    while (true) {
                        Object current2 = mutableStateFlow2.getValue();
                        AgentUiState agentUiState2 = (AgentUiState) current2;
                        // With showPurchased false the current infoMessage is kept. Otherwise it
                        // is replaced by a localized string from the view model.
                        String infoMessage = showPurchased ? mainViewModel.getLocalizedString(2131756073) : agentUiState2.infoMessage;
                        // A retry recomputes infoMessage from the fresh read, so a kept message is
                        // the latest one seen, not the first.
                        if (mutableStateFlow2.i(current2, AgentUiState.copy(agentUiState2, null, null, null, null, null, null, null, null, null, null, null, 0,
                                false, false, null, false, null, null, null, false, null, false, null, false, null,
                                false, false, false, null, null, false, false, false, false, false, null, false, 0,
                                false, null, null, false, null, null, null, null, false, false, null, null, false,
                                false, false, null, null, false, false, null, accountChanged.status, null, null, null, null, null, null,
                                null, false, null, null, null, null, false, false, false, false, false, false, false,
                                null, null, null, null, null, infoMessage, null, null, null, false, null, null, false, null,
                                null, false, -1, -1073741825, -33554433, 15))) {
                            break;
                        }
                    }
                    // These steps run after the state write. Listening stops for every active
                    // status, but the activity is reopened only if dismissed is still set.
                    if (accountChanged.status.active) {
                        mainViewModel.stopListening();
                        if (mainViewModel.dismissed) {
                            mainViewModel.dismissed = false;
                            Application application = mainViewModel.e();
                            Intent intent = new Intent(application, (Class<?>) MainActivity.class).addFlags(872415232);
                            J5.l_2.d(intent, "addFlags(...)");
                            // A failure to start the activity goes to Z1.c_2.m. It does not stop
                            // the notification job launched after it.
                            try {
                                application.startActivity(intent);
                            } catch (Throwable error) {
                                Z1.c_2.m(error);
                            }
                            U5.D_2.y(androidx.lifecycle.V_2.i(mainViewModel), null, null, new PostAnswerNotificationJob(application, intent, mainViewModel, null), 3);
                        }
                        // If onAccountActivated returns COROUTINE_SUSPENDED, that value is passed
                        // up unchanged so the caller sees the suspension. Any other result is
                        // replaced by outcome.
                        Object activation = mainViewModel.onAccountActivated(continuation);
                        return activation == z5.a_2.COROUTINE_SUSPENDED ? activation : outcome;
                    }
                }
                return outcome;
            }
            case 1:
                // The value must be a String. This call always passes null as the second argument
                // of requestUnlock.
                mainViewModel.requestUnlock((String) value, null);
                return t5.z_2.a;
            case 2: {
                // The incoming list is the only new value passed to AgentUiState.copy. The loop
                // returns as soon as i accepts the copy.
                List sessions = (List) value;
                X5.V_2 mutableStateFlow3 = mainViewModel.uiState;
                while (true) {
                    Object current3 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.i(current3, AgentUiState.copy((AgentUiState) current3, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, sessions, false, null, null, null, false, null, false, null, false, null,
                            false, false, false, null, null, false, false, false, false, false, null, false, 0, false,
                            null, null, false, null, null, null, null, false, false, null, null, false, false, false,
                            null, null, false, false, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, false, false, false, false, false, false, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, false, null, null, false, -65537, -1, -1,
                            15))) {
                        return t5.z_2.a;
                    }
                }
            }
            case 3: {
                // A null value fails on unboxing before the loop. The flag is the only new value
                // passed to the copy.
                boolean flag = ((Boolean) value).booleanValue();
                X5.V_2 mutableStateFlow4 = mainViewModel.uiState;
                while (true) {
                    Object current4 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.i(current4, AgentUiState.copy((AgentUiState) current4, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, null, flag, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false, 0,
                            false, null, null, false, null, null, null, null, false, false, null, null, false, false,
                            false, null, null, false, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, false, false, false, false, false, false, false, null, null,
                            null, null, null, null, null, null, null, false, null, null, false, null, null, false,
                            -131073, -1, -1, 15))) {
                        return t5.z_2.a;
                    }
                }
            }
            default: {
                // This branch never reads value. Each call passes true in the same argument slot,
                // so a second call writes the same true again.
                X5.V_2 mutableStateFlow5 = mainViewModel.uiState;
                while (true) {
                    Object current5 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.i(current5, AgentUiState.copy((AgentUiState) current5, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, null, false, null, null, null, false, null, true, null, false, null, false,
                            false, false, null, null, false, false, false, false, false, null, false, 0, false, null,
                            null, false, null, null, null, null, false, false, null, null, false, false, false, null,
                            null, false, false, null, null, null, null, null, null, null, null, null, false, null, null,
                            null, null, false, false, false, false, false, false, false, null, null, null, null, null,
                            null, null, null, null, false, null, null, false, null, null, false, -8388609, -1, -1, 15))) {
                        return t5.z_2.a;
                    }
                }
            }
        }
    }

    /**
     * No check is made on kind, so any value outside 0 to 3 reaches the default branch.
     */
    public StateCollector2(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }
}
