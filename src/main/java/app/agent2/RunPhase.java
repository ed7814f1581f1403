package app.agent2;

/** Where the agent's run stands. A run is busy in every phase but IDLE and ERROR. */
public enum RunPhase {
    IDLE,
    THINKING,
    STOPPING,
    ERROR
}
