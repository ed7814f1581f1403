/*
 * Reads the backend's state flow and config from the view model's container, then invokes the
 * config's provider switch. After that, invokeSuspend always ends by throwing an
 * IllegalStateException whose message is a string resource read through the config's context, so
 * it never returns normally.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import j2.BackendConfig;

public final class ConnectPrepCoroutine extends B5.i_2 implements J5.c_2 {
    public final AgentViewModel viewModel;

    public ConnectPrepCoroutine(AgentViewModel agentViewModel, z5.c_2 continuation) {
        super(1, continuation);
        this.viewModel = agentViewModel;
    }

    @Override
    public final z5.c_2 create(z5.c_2 continuation) {
        // Only the view model is carried into the new instance, bound to the fresh continuation.
        return new ConnectPrepCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance for the given continuation and runs it once with the
        // unit value.
        return ((ConnectPrepCoroutine) create((z5.c_2) obj)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        CodexBackend codexBackend = this.viewModel.container.backend;
        Y5.V_2 mutableStateFlow = codexBackend.state;
        BackendConfig backendConfig = codexBackend.config;
        ((ProviderSwitch) backendConfig.providerSwitch).invoke();
        // The condition is constant, so this branch is always taken
        if (!Boolean.FALSE) {
            String string = ((Context) backendConfig.context).getString(2131756148);
            throw new IllegalStateException(string.toString());
        }
        ((SharedPreferences) backendConfig.prefs).edit().putString("mode", "LOCAL").putInt("choice_version", 1).apply();
        ListeningState current = backendConfig.currentState();
        ListeningState updated = new ListeningState(ListeningMode.LOCAL, current.settings, current.flags);
        mutableStateFlow.k(null, updated);
        codexBackend.gate.emit(codexBackend.status.flow.getValue());
        return u5.z_2.a;
    }
}
