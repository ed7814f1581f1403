/*
 * The turn phase under the name the voice code imports. The phases themselves are the constants
 * of agent.TurnPhase, which implements this interface, so a phase read from a RetryFlag compares
 * equal to the constant read here.
 */
package app.talvalix.text;

import agent.TurnPhase;

public interface TaskPhase {
    TurnPhase IDLE = TurnPhase.IDLE;
    TurnPhase RUNNING = TurnPhase.RUNNING;
    TurnPhase WAITING = TurnPhase.WAITING;
    TurnPhase TOOL = TurnPhase.TOOL;
    TurnPhase ERROR = TurnPhase.ERROR;
    TurnPhase STOPPING = TurnPhase.STOPPING;
    TurnPhase GENERATING = TurnPhase.GENERATING;

    String name();

    int ordinal();
}
