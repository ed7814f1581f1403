/*
 * Two zero-argument tasks for the wake-word service. Case 0 reloads the paused and locked flags
 * from its settings into the matching state flows, each defaulting to false when unset. Any other
 * case builds a WakeWordPrefs bound to the service.
 */
package app.miri;

import X5.V_2;
import dev.dalmedor.app.miri.MiriWakeWordService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WakeWordStateTask implements Function0 {
    public final int switching_field;
    public final MiriWakeWordService service;

    public WakeWordStateTask(MiriWakeWordService miriWakeWordService, int i) {
        this.switching_field = i;
        this.service = miriWakeWordService;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow pausedFlow = this.service.getPausedState();
                // paused is read and pushed before locked, so an observer can briefly see the new
                // paused value with the old locked value.
                Boolean valueOf = Boolean.valueOf(this.service.getSettings().prefs.getBoolean("paused", false));
                pausedFlow.getClass();
                pausedFlow.setValue(valueOf);
                boolean locked = this.service.getSettings().prefs.getBoolean("locked", false);
                kotlinx.coroutines.flow.MutableStateFlow lockedFlow = this.service.getLockedState();
                Boolean valueOf2 = Boolean.valueOf(locked);
                lockedFlow.getClass();
                lockedFlow.setValue(valueOf2);
                return Unit.INSTANCE;
            default:
                V_2 runningFlow = MiriWakeWordService.runningState;
                // Each call returns a new WakeWordPrefs; nothing is cached between calls.
                return new app.miri.WakeWordPrefs(this.service);
        }
    }
}
