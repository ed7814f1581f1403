/*
 * The phase of the agent's current turn, as the run coordinator reports it in its RetryFlag
 * state. The order is fixed by the status row's ordinal table (one label each): IDLE shows
 * "Ready", RUNNING the turn is sent and under way, WAITING it waits for the user (an approval),
 * TOOL a tool or command runs, ERROR the turn failed (its message says why), STOPPING a stop was
 * asked for, GENERATING the model writes its answer (the "thinking" label). The same constants are
 * also read under the name app.talvalix.text.TaskPhase.
 */
package agent;

public enum TurnPhase implements app.talvalix.text.TaskPhase {
    IDLE,
    RUNNING,
    WAITING,
    TOOL,
    ERROR,
    STOPPING,
    GENERATING
}
