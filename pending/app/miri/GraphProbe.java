package app.miri;

import app.voice.WakeWordSettings;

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
                V_2 speechFlow = this.graph.speechChannel;
                // A fresh elapsedRealtimeNanos stamp makes each request a distinct value, even
                // when the showcase is played twice.
                ShowcaseRequest showcaseRequest = new ShowcaseRequest(SystemClock.elapsedRealtimeNanos());
                speechFlow.getClass();
                speechFlow.k(null, showcaseRequest);
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((VoiceState) ((V_2) this.graph.voiceSession.voiceStateHolder.flow).getValue()).isBusy());
            case 2:
                // A pending choice is reported before a pending approval; null means nothing is
                // waiting.
                if (((V_2) this.graph.interaction.choiceHolder.flow).getValue() != null) {
                    return "a choice or confirmation is still waiting for the user";
                }
                if (((RunState) ((V_2) this.graph.getRunCoordinator().runStateHolder.flow).getValue()).pendingApproval != null) {
                    return "an approval is still waiting for the user";
                }
                return null;
            default:
                AgentRuntime agentRuntime = this.graph;
                // Busy, listening and WakeWordSettings not active must all hold.
                return Boolean.valueOf(((VoiceState) ((V_2) agentRuntime.voiceSession.voiceStateHolder.flow).getValue()).isBusy() && ((Boolean) agentRuntime.listeningFlag.getValue()).booleanValue() && !((WakeWordSettings) ((V_2) StartableSink.driveHolder.flow).getValue()).isActive());
        }
    }
}
