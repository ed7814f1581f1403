/*
 * Declares an empty marker interface, so implementers need supply no methods.
 */
package app.miri;

public interface AgentEvent {
}
