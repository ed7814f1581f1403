/*
 * Reacts to Boolean values from a flow for MainActivity, with kind choosing the reaction. With
 * kind 0 a true value starts voice capture through the view model unless the current UI state is
 * busy; with any other kind a true value starts the wake word service once RECORD_AUDIO is
 * granted. False values do nothing in both cases, and emit returns Unit without suspending.
 */
package app.agent;

import app.voice.WakeWordController;
import app.ui.AgentUiState;
import app.ui.AppStateUtils;
import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.miri.MiriWakeWordService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartupEventHandler implements FlowCollector {
    public final int kind;
    public final MainActivity activity;

    public StartupEventHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The busy check reads the view model's current UI state at each emission, so a
                // true value during busy work is dropped, not queued.
                if (((Boolean) obj).booleanValue() && !ui.MainScreenStateKt.isBusy((AgentUiState) this.activity.getViewModel().uiState.getValue())) {
                    this.activity.getViewModel().beginVoiceCapture();
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    MainActivity mainActivity = this.activity;
                    // A result of 0 is Android's PERMISSION_GRANTED; without the permission the
                    // service is not started and nothing is requested here.
                    if (a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0) {
                        // Reading the static state makes sure the service class is initialized first.
                        X5.V_2 runningState = MiriWakeWordService.runningState;
                        WakeWordController.startWakeWordService(mainActivity);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
