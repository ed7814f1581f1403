package app.agent2;

/** Marker for agent events such as {@link TurnStarted} and {@link UsageChanged}. */
public interface AgentEvent2 {
}
