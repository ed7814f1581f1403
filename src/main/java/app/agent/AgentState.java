package app.agent;

/** What the assistant's avatar shows: resting, or running a tool. */
public enum AgentState {
    IDLE,
    TOOL
}
