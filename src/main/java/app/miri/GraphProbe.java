/*
 * Bundles four zero-argument probes over an AgentRuntime, picked by switching_field. Case 0 starts
 * the showcase by publishing a new ShowcaseRequest to speechChannel. Case 1 reports whether the
 * voice session is busy. Case 2 names what is still waiting for the user, or returns null. Any
 * other value reports whether voice is busy while listening outside drive mode.
 */
package app.miri;

import app.voice.DriveMode;

import X5.V_2;
import app.agent.AgentRuntime;
import app.agent2.RunState;
import app.agent2.VoiceState;
import app.ui.ShowcaseRequest;
import android.os.SystemClock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GraphProbe implements Function0 {
    public final int switching_field;
    public final AgentRuntime graph;

    public GraphProbe(AgentRuntime agentRuntime, int i) {
        this.switching_field = i;
        this.graph = agentRuntime;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow speechFlow = this.graph.speechChannel;
                // Each request gets the current elapsedRealtimeNanos, so every invocation
                // publishes its own timestamp.
                ShowcaseRequest showcaseRequest = new ShowcaseRequest(SystemClock.elapsedRealtimeNanos());
                speechFlow.getClass();
                speechFlow.setValue(showcaseRequest);
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((VoiceState) this.graph.voiceSession.getState().getValue()).isBusy());
            case 2:
                // A waiting prompt is checked before a pending run approval, so when both exist
                // only the prompt message is returned.
                if (this.graph.getInteraction().getPrompt().getValue() != null) {
                    return "a choice or confirmation is still waiting for the user";
                }
                if (((app.core.RunCoordinator.RunState) this.graph.getRunCoordinator().getState().getValue()).getPendingRequest() != null) {
                    return "an approval is still waiting for the user";
                }
                return null;
            default:
                AgentRuntime agentRuntime = this.graph;
                // All three must hold: voice busy, listeningFlag true and drive mode inactive.
                // Busy and listening while driving yields false.
                return Boolean.valueOf(((VoiceState) agentRuntime.voiceSession.getState().getValue()).isBusy() && ((Boolean) agentRuntime.listeningFlag.getValue()).booleanValue() && !((DriveState) DriveMode.stateHolder.getValue()).isActive());
        }
    }
}
