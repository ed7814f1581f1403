/*
 * A marker interface with no members; TranscriptDelta and TranscriptDone implement it.
 */
package app.agent2;

public interface AgentEvent {
}
