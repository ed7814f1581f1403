package app.miri;

import app.agent2.RunPhase;
import app.agent2.RunState;
import app.agent2.VoiceState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * While a standby is shown, watches the voice state (kind 0) or the run state (other kinds):
 * ends the standby when a conversation opens after the voice went idle, or when the task is
 * stopped while the voice is idle.
 */
public final class StateWatcher2 implements FlowCollector {

    public final VoiceTaskCoordinator owner;

    public final int kind;

    public StateWatcher2(VoiceTaskCoordinator service, int i) {
        this.kind = i;
        this.owner = service;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                VoiceTaskCoordinator voiceTaskCoordinator2 = this.owner;
                VoiceState voiceState = (VoiceState) obj;
                if (voiceTaskCoordinator2.getStandby().getValue() != null) {
                    if (!voiceState.isBusy()) {
                        voiceTaskCoordinator2.setPaused(true);
                    } else if (voiceTaskCoordinator2.getPaused()) {
                        voiceTaskCoordinator2.endStandby("a conversation opened");
                    }
                }
                break;
            default:
                RunState runState = (RunState) obj;
                VoiceTaskCoordinator voiceTaskCoordinator22 = this.owner;
                if (voiceTaskCoordinator22.getStandby().getValue() != null && runState.phase == RunPhase.STOPPING && !((VoiceState) voiceTaskCoordinator22.getGraph().voiceSession.getState().getValue()).isBusy()) {
                    voiceTaskCoordinator22.endStandby("the task was stopped");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
