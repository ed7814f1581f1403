/*
 * Empty marker interface with no members, shared by types treated as events.
 */
package app.agent2;

public interface Event {}
