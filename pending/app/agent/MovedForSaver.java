/*
 * A one-argument suspend block for the view model: it clears the connection manager, writes
 * movedValue under the "moved_for" key in the given preferences, then swaps the view model's UI
 * state for a copy carrying a localized string. create builds a new instance from the same model,
 * preferences and value so invoke can run the body with a fresh continuation; the body itself
 * never suspends.
 */
package app.agent;

import android.content.SharedPreferences;
import app.ui.AgentUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MovedForSaver extends SuspendLambda implements Function1<Object, Object> {
    public final MainViewModel model;
    public final String movedValue;
    public final SharedPreferences preferences;

    public MovedForSaver(MainViewModel agentViewModel, SharedPreferences sharedPreferences, String str, Continuation continuation) {
        super(1, continuation);
        this.model = agentViewModel;
        this.preferences = sharedPreferences;
        this.movedValue = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The new instance shares the same model, preferences and value, so every invoke acts on
        // the same targets with its own continuation.
        return new MovedForSaver(this.model, this.preferences, this.movedValue, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MovedForSaver) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        MainViewModel agentViewModel = this.model;
        // Clearing comes first; the preference write and the UI update follow in that order.
        agentViewModel.appContainer.connectionManager.clear();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the state update below does not wait on storage.
        this.preferences.edit().putString("moved_for", this.movedValue).apply();
        // Retry the compare-and-set until the UI state is swapped for a copy holding the resource text.
        X5.V_2 stateFlow;
        Object value;
        // Each pass re-reads the state and takes value inside the condition; when stateFlow.i
        // returns false the copy is rebuilt from the newer value rather than an old one.
        do {
            stateFlow = agentViewModel.mutableUiState;
        } while (!stateFlow.i(value = stateFlow.getValue(),
                AgentUiState.copy$default((AgentUiState) value, null, null, null, null, null, null, null, null, null, null, null, 0, false,
                false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null,
                null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null,
                null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false,
                false, null, null, null, null, null, agentViewModel.getLocalizedString(2131756037), null, null, null, false, null, null, false, null,
                null, false, -1, -1, -33554433, 15)));
        // With no suspension point the block always finishes in a single call.
        return Unit.INSTANCE;
    }
}
