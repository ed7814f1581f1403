/*
 * Zero-argument function whose caseIndex picks one of seven checks on the AgentRuntime. Cases 0, 1
 * and 5 return a reason string saying why an action is blocked, or null when nothing blocks it.
 * Cases 2, 4 and the default return a Boolean, and case 3 submits a new ShowcaseRequest and
 * returns the unit value.
 */
package app.voice;

import app.talvalix.text.ConnectionState;
import app.talvalix.text.RetryFlag;
import app.tasks.AgentRuntime;
import app.ui.ShowcaseRequest;

import android.os.SystemClock;

public final class BlockReasonProvider implements J5.a_2 {
    public final AgentRuntime graph;

    public BlockReasonProvider(AgentRuntime graph, int caseIndex) {
        this.caseIndex = caseIndex;
        this.graph = graph;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Any index above 5 falls to the default case.
        switch (caseIndex) {
            case 0:
                return connectRealtimeLambda(this.graph);
            case 1:
                return handleDriveCommandLambda(this.graph);
            case 2:
                return developerProbeToolLambda(this.graph);
            case 3:
                return triggerDeveloperShowcaseLambda(this.graph);
            case 4:
                return openDeveloperShowcaseLambda(this.graph);
            case 5:
                return setDriveModeActiveLambda(this.graph);
            default:
                return syncDriveModeLambda(this.graph);
        }
    }

    private static Object connectRealtimeLambda(AgentRuntime graph) {
        // Driving is checked first, so a driving user gets that reason even when the screen is
        // also closed.
        return ((WakeWordSettings) ((Y5.V_2) DriveMode.stateFlow.flow).getValue()).isDriving() ? "the user is driving" : !((Boolean) graph.wakeWordEnabled.getValue()).booleanValue() ? "Miri's screen is not open" : null;
    }

    private static Object syncDriveModeLambda(AgentRuntime graph) {
        // True only when the voice connection is up, the wake word is enabled and the user is not
        // driving.
        return ((ConnectionState) ((Y5.V_2) graph.voiceController.connectionHolder.flow).getValue()).isConnected() && (Boolean) graph.wakeWordEnabled.getValue() && !((WakeWordSettings) ((Y5.V_2) DriveMode.stateFlow.flow).getValue()).isDriving();
    }

    private static Object setDriveModeActiveLambda(AgentRuntime graph) {
        // A pending choice is reported before a pending approval. null means neither is waiting.
        if (graph.interactionController.getPendingChoice().getValue() != null) return "a choice or confirmation is still waiting for the user";
        if (((app.core.RunCoordinator.RunState) graph.getRunCoordinator().getState().getValue()).getPendingRequest() == null) return null;
        return "an approval is still waiting for the user";
    }

    private static Object handleDriveCommandLambda(AgentRuntime graph) {
        return ((WakeWordSettings) ((Y5.V_2) DriveMode.stateFlow.flow).getValue()).isDriving() ? "the user is driving" : !((Boolean) graph.wakeWordEnabled.getValue()).booleanValue() ? "Miri's screen is not open" : null;
    }

    private static Object openDeveloperShowcaseLambda(AgentRuntime graph) {
        return ((ConnectionState) ((Y5.V_2) graph.voiceController.connectionHolder.flow).getValue()).isConnected();
    }

    private static Object developerProbeToolLambda(AgentRuntime graph) {
        return ((ConnectionState) ((Y5.V_2) graph.voiceController.connectionHolder.flow).getValue()).isConnected();
    }

    private static Object triggerDeveloperShowcaseLambda(AgentRuntime graph) {
        Y5.V_2 activeRoutine = graph.activeRoutine;
        // Each request is stamped with elapsedRealtimeNanos, so requests from separate triggers
        // carry different timestamps.
        ShowcaseRequest request = new ShowcaseRequest(SystemClock.elapsedRealtimeNanos());
        activeRoutine.getClass();
        activeRoutine.k(null, request);
        return u5.z_2.a;
    }

    /**
     * Chooses the branch in invoke. It is set once in the constructor.
     */
    public final int caseIndex;
}
